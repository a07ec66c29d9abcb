package com.quaviren.dldp.entity;

/**
 * Reply of LiveController.getCoinTab; no field of it is read in this code.
 */
public class CoinTab {
}
