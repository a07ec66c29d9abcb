/*
 * Maps the nested result into getter-only beans: the city from addressComponent and, for each
 * nearby place, its name, address and coordinate pair. Callers walk result, then addressComponent
 * or pois. Any level is null when the reply omits it.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Reverse geocoding's reply: the point's address and the places near it.
 */
public class BaiduAddressBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private AddressComponentBean addressComponent;
        /**
         * Kept in reply order; a null or empty list means no nearby places were returned.
         */
        private List<PoisBean> pois;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public static class AddressComponentBean {

            private String city;

            public String getCity() {
                return city;
            }
        }

        public static class PoisBean {

            private String name;
            private String addr;
            /** x is the longitude, y the latitude. */
            private PointBean point;

            public String getName() {
                return name;
            }

            public String getAddr() {
                return addr;
            }

            public PointBean getPoint() {
                return point;
            }

            public static class PointBean {

                /**
                 * Doubles default to 0.0 when missing, so a point at 0,0 can stand for absent
                 * coordinates.
                 */
                private double x;
                private double y;

                public double getX() {
                    return x;
                }

                public double getY() {
                    return y;
                }
            }
        }
    }
}
