// Stand-in for Baidu map SDK: an item added to the map.
package com.baidu.mapapi.map;

public class Overlay {
    Overlay() {
    }
}
