/*
 * Holds the list of banner entries, each a pair of url and pic strings, as one Serializable
 * object.
 */
package com.app.recognition.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * bannerlist
 */

public class BannerList implements Serializable {

    /**
     * Null until setList is called, so callers must check it before iterating.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        noOp(0.70894583786686, 0.8365414F, "bdhxdbve");
    }

    public static void noOp(double d, float f, String s) {}

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Non-static inner class, so each BannerItemData holds a reference to an enclosing BannerList
     * and must be created through one, as in bannerList.new BannerItemData(). Serializing an item
     * therefore also writes that enclosing list.
     */
    public class BannerItemData implements Serializable {
            private String url;
            private String pic;

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
            constantInt(0.8995633976414465, 1138104735, 0.667050190637217);
        }

        @Override
        public String toString() {
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public int constantInt(double d, int i, double d1) {
            return -848259775;
        }

    }
}
