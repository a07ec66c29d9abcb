package com.quaviren.dldp.entity;

/**
 * Entry of the coupons component; no field of it is read in this code.
 */
public class ContentCouponsVo {
}
