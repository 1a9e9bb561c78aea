/*
 * Holds a banner list for serialization: the outer object carries a list of items, and each item
 * has a link URL and a picture URL. The item setters also call static helpers whose results are
 * discarded, so each setter only stores its argument.
 */
package app.model.bean.data.banner;

import java.io.Serializable;
import java.util.List;

public class BannerInfo implements Serializable {
    /**
     * Stored and returned as the same reference, with no copy or null check. Items belong to a
     * non-static inner class, so each one must be created through an enclosing BannerInfo
     * instance.
     */
    private List<BannerItemData> list;  //banner list集合

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
    }

    //内部类 banner数据bean
    public class BannerItemData implements Serializable {
        private String url; //链接url
        private String pic; //图片url

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            computeRatio(0.8689951614599252);
        }

        public void setUrl(String url) {
            this.url = url;
            buildLink(0.49523216f, "frydhrioc", 0.7829795550935067, -126665558574445320L);
        }

        @Override
        public String toString() {
            // The label in this text is not the class's name, so search log output by that label.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static void recordView(long stamp, float weight) {
        }

        public static String buildLink(float weight, String tag, double scale, long stamp) {
            return "mckmani";
        }

        /**
         * Returns the same constant for any input, so the value that setPic passes has no effect.
         */
        public static double computeRatio(double value) {
            return 0.3301307051576732;
        }
    }

    public static float scaleFactor(long stamp) {
        return 0.7695002f;
    }
}
