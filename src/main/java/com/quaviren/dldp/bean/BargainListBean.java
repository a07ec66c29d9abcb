package com.quaviren.dldp.bean;

/**
 * Reply of PublicController.get_bargain_list; no field of it is read in this code.
 */
public class BargainListBean {
}
