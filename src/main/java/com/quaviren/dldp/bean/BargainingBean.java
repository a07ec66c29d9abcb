package com.quaviren.dldp.bean;

/**
 * Reply of PublicController.help_bargaining; no field of it is read in this code.
 */
public class BargainingBean {
}
