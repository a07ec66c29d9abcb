/*
 * Holds one property with pid, name, value, type and a list of ValuesBean entries, each pairing a
 * vid with a value string. It is the element type of lists in PresaleDetail, SeckillModal and
 * ProductListBean.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class PropertyListBean {

    private String pid;
    private String name;
    private String value;
    private String type;
    private List<ValuesBean> values;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public static class ValuesBean {

        private String vid;
        private String value;

        public String getVid() {
            return vid;
        }

        public String getValue() {
            return value;
        }
    }
}
