/*
 * Holds no fields or methods, so it carries no data.
 */
package com.quaviren.dldp.activity.zcvedio.bean;

public class PhysicalListBean {
}
