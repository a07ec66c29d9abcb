// Stand-in for Baidu location SDK: client options, stored only.
package com.baidu.location;

public class LocationClientOption {
    private int scanSpan;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
