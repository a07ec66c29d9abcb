package com.quaviren.dldp.entity;

/**
 * Reply of LiveController.getCoindetail: the coins' rewards, in Recharge's shape.
 */
public class Detail extends Recharge {
}
