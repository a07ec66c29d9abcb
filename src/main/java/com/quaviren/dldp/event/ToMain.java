package com.quaviren.dldp.event;

/**
 * EventBus event that MainActivity handles by switching to tab slot 1.
 */
public class ToMain {
}
