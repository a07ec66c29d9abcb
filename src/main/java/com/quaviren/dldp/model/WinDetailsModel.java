/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.quaviren.dldp.model;

public class WinDetailsModel {
}
