package com.quaviren.dldp.bean;

/**
 * Entry of PublicController.switchLeader; no field of it is read in this code.
 */
public class LeaderSwitchBean {
}
