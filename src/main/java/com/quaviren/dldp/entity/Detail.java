package com.quaviren.dldp.entity;

/**
 * Reply of LiveController.getCoindetail; no field of it is read in this code.
 */
public class Detail {
}
