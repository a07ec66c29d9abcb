package com.quaviren.dldp.entity;

public class Recharge {
}
