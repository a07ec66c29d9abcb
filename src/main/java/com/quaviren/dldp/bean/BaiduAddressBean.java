package com.quaviren.dldp.bean;

public class BaiduAddressBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
    }
}
