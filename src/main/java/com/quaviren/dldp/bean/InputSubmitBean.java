/*
 * Holds one submitted input as public mutable fields: a key, a single value, a list of values and
 * an int type.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class InputSubmitBean {
    public String key;
    public String value;
    public List<String> values;
    public int type;

    public InputSubmitBean(String key, String value, List<String> values, int type) {
        this.key = key;
        this.value = value;
        this.values = values;
        this.type = type;
    }
}
