/*
 * Holds the detail of one bargain: flags about the product and viewer, the product images, the
 * bargain itself and the kanuser_list avatars. Most flags are ints, while is_share_link is a real
 * boolean, so checks must use the matching type. All fields are read-only through getters.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class BarginDetailModal {

    /**
     * isStar is camelCase unlike its neighbours, and its getter keeps that spelling.
     */
    private int isStar;
    private int is_over;
    private int is_self_support;
    private boolean is_share_link;
    private int myhelp_kanuser_count;
    /**
     * Images reuse the image-ad entry type, so each carries image, link and size fields.
     */
    private List<ContentImageAdNavListVo> productImages;
    private BargainBean bargain;
    private List<KanuserListBean> kanuser_list;

    public int getIsStar() {
        return isStar;
    }

    public int getIs_over() {
        return is_over;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public boolean isIs_share_link() {
        return is_share_link;
    }

    public int getMyhelp_kanuser_count() {
        return myhelp_kanuser_count;
    }

    public List<ContentImageAdNavListVo> getProductImages() {
        return productImages;
    }

    public BargainBean getBargain() {
        return bargain;
    }

    public List<KanuserListBean> getKanuser_list() {
        return kanuser_list;
    }

    public static class BargainBean {

        private String product_id;
        private String name;
        private String wxtitle;
        private String inventory;
        /**
         * minimum, original and kan_total_money are ints while inventory is a string, so
         * arithmetic between them needs a conversion.
         */
        private int minimum;
        private int original;
        private int kan_total_money;
        /**
         * Start and end times are raw strings; any comparison or formatting happens outside this
         * class.
         */
        private String start_time;
        private String end_time;
        private String info;
        private String guize;

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getWxtitle() {
            return wxtitle;
        }

        public String getInventory() {
            return inventory;
        }

        public int getMinimum() {
            return minimum;
        }

        public int getOriginal() {
            return original;
        }

        public int getKan_total_money() {
            return kan_total_money;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getInfo() {
            return info;
        }

        public String getGuize() {
            return guize;
        }
    }

    public static class KanuserListBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
