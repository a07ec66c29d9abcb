/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.quaviren.dldp.bean;

public class VedioSocietyBean {
}
