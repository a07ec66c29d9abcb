/*
 * Wraps one image-ad content block. ContentBean carries an int display style, an int maximum
 * height and a list of ContentImageAdNavListVo entries, all read through getters only.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import java.util.List;

public class ImageAd2 {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private int displayStyle;
        private int max_height;
        private List<ContentImageAdNavListVo> nav_list;

        public int getDisplayStyle() {
            return displayStyle;
        }

        public int getMax_height() {
            return max_height;
        }

        public List<ContentImageAdNavListVo> getNav_list() {
            return nav_list;
        }
    }
}
