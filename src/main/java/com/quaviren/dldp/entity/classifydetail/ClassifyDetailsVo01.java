package com.quaviren.dldp.entity.classifydetail;

/**
 * Entry parsed in ClassifyFragment.getProList; no field of it is read in this code.
 */
public class ClassifyDetailsVo01 {
}
