package com.quaviren.dldp.bean;

/**
 * Entry of PublicController.getCollect; no field of it is read in this code.
 */
public class CollectBean {
}
