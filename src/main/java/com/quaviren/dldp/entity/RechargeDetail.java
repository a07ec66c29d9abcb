package com.quaviren.dldp.entity;

/**
 * Reply of LiveController.getDetail: the coins' exchanges, in Recharge's shape.
 */
public class RechargeDetail extends Recharge {
}
