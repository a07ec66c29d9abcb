package com.quaviren.dldp.entity;

/**
 * Reply of LiveController.getAccountDetail; no field of it is read in this code.
 */
public class Account {
}
