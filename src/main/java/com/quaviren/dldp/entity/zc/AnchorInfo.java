package com.quaviren.dldp.entity.zc;

/**
 * Entry of PublicController.getAnchorInfo; no field of it is read in this code.
 */
public class AnchorInfo {
}
