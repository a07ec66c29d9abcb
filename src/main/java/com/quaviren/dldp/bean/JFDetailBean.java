package com.quaviren.dldp.bean;

/**
 * Entry of PublicController.getJiFenDetail; no field of it is read in this code.
 */
public class JFDetailBean {
}
