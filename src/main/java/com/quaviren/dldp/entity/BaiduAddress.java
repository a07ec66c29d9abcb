/*
 * Holds a list of place results, each with a name, an address and a location of lat and lng.
 * ResultsBean and LocationBean are Serializable, so a result can be passed whole through Java
 * serialization; the outer class is not.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

public class BaiduAddress {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean implements Serializable {

        private String name;
        private String address;
        private LocationBean location;

        /**
         * Builds a result straight from coordinates, creating a fresh LocationBean and setting its
         * private fields, which this nested class may reach.
         */
        public ResultsBean(String name, String address, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.location = new LocationBean();
            location.lat = lat;
            location.lng = lng;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean implements Serializable {

            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
