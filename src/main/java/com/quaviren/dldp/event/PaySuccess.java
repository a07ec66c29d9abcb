package com.quaviren.dldp.event;

/**
 * EventBus event: AliPay reports a paid order.
 */
public class PaySuccess {
}
