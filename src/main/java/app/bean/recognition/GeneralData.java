/*
 * Holds one label from a general image recognition response: a score, a root category path, an
 * optional keyword, and a nested baike_info with two links and a description. Two fields,
 * originFilePath and curiousIndex, are empty or 0.0 in the sample. GeneralResult2 writes them onto
 * its first entry, so the label can carry a source file path and an index value. Because the class
 * is Serializable, an instance can be passed whole between components.
 */
package app.bean.recognition;

import java.io.Serializable;

public class GeneralData implements Serializable {


    /**
     * score : 0.947407
     * root : 动物-狗
     * baike_info : {"baike_url":"https://baike.baidu.com/item/萨摩耶犬/121513","image_url":"https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2529128322,3553587361&fm=27&gp=0.jpg","description":"萨摩耶犬（Samoyed），是犬属哺乳动物，萨摩耶族的狩猎犬、拉车用或牧羊用的犬种。它所挽拉的雪橇，以结实耐用著称。这种犬很厚的白色披毛垂到地面，鼻端尖长，南极探险队曾用过。是一种家养犬种。双杈耳，长得大眼睛。毛发为白色或黄白色。体型适中。拉雪橇的狗，也叫雪撬犬。"}
     * keyword :
     * originFilePath :
     * curiousIndex : 0.0
     */

    private double score;
    /**
     * Category path held as one string. The samples join levels with a hyphen, with anywhere from
     * one to five levels, so callers that split it must handle any depth.
     */
    private String root;
    /**
     * Null when the response omits the key, and the GeneralResult2 sample shows most labels omit
     * it. Check for null before reading its fields.
     */
    private BaikeInfoBean baike_info;
    /**
     * An empty string in the samples, and null when the key is absent.
     */
    private String keyword;
    /**
     * Filled after parsing through GeneralResult2.setOriginFilePath, which skips empty paths.
     */
    private String originFilePath;
    /**
     * Stays 0.0 until GeneralResult2.setCuriousIndex writes it.
     */
    private double curiousIndex;


    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    /**
     * Reference data for a label. Each of the three strings is null when its key is absent.
     */
    public static class BaikeInfoBean implements Serializable {
        /**
         * baike_url : https://baike.baidu.com/item/萨摩耶犬/121513
         * image_url : https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2529128322,3553587361&fm=27&gp=0.jpg
         * description : 萨摩耶犬（Samoyed），是犬属哺乳动物，萨摩耶族的狩猎犬、拉车用或牧羊用的犬种。它所挽拉的雪橇，以结实耐用著称。这种犬很厚的白色披毛垂到地面，鼻端尖长，南极探险队曾用过。是一种家养犬种。双杈耳，长得大眼睛。毛发为白色或黄白色。体型适中。拉雪橇的狗，也叫雪撬犬。
         */

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
