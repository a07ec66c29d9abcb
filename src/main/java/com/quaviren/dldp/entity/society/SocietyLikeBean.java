/*
 * Declares no fields or methods, so it carries no data.
 */
package com.quaviren.dldp.entity.society;

public class SocietyLikeBean {
}
