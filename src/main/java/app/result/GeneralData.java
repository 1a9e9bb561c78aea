/*
 * One entry of a general recognition result: the matched keyword with its score and root, optional
 * encyclopedia details in BaikeInfoBean, and two fields filled in afterwards, the source file path
 * and the curious index. BaiduGeneralResult writes those two onto its first entry. Every field
 * stays null or 0.0 until set. toString prints all fields and nests BaikeInfoBean's own toString.
 */
package app.result;

import java.io.Serializable;

/**
 *
 * 通用数据
 */

public class GeneralData  implements Serializable{

    /**
     * Match score as a double; it stays 0.0 when no score was set.
     */
    private double score;
    private String root;
    /**
     * Null when no details were set, in which case toString prints baike_info=null.
     */
    private BaikeInfoBean baike_info;
    private String keyword;

    /**
     * Source file path; BaiduGeneralResult.setOriginFilePath sets it only for non-empty paths.
     */
    private String originFilePath;
    /**
     * 好奇指数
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
        constantInt(-7693365056987696761L, 3779706169457427971L, "lmclynx", false);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        constantInt(-3607280890430383926L, -1613361518222623494L, "uybgfvr", true);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        constantInt(5335162128577550854L, 7402527605693412601L, "qqyjjvxvcf", false);
    }

    public void setRoot(String root) {
        this.root = root;
        constantInt(1542340372854266567L, 3423662304193846679L, "utqnnne", true);
    }

    public void setScore(double score) {
        this.score = score;
        constantInt(-2163767359160617959L, 2761769487121975886L, "bmal", false);
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, so toString never fails on
        // unset values.
        return
                "GeneralDataBean{" +
                        "score=" + score +
                        ", root='" + root + '\'' +
                        ", baike_info=" + baike_info +
                        ", keyword='" + keyword + '\'' +
                        ", originFilePath='" + originFilePath + '\'' +
                        ", curiousIndex=" + curiousIndex +
                        '}';
    }

    public static int constantInt(long l, long l1, String s, boolean z) {
        return 316420769;
    }

    /**
     * Static nested class, so it can be built and serialized without a GeneralData instance. It
     * holds three strings and applies no checks to them.
     */
    public static class BaikeInfoBean implements Serializable {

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
            constantInt(-3597131111556378097L, 0.1418099881935584);
        }

        public void setDescription(String description) {
            this.description = description;
            constantInt(-3313695555787195046L, 0.05119963783884496);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            constantInt(-8806941683862332376L, 0.1486301893238059);
        }

        @Override
        public String toString() {
            // Null strings print as null inside the quotes, for example baike_url='null'.
            return
                    "BaikeInfoBean{" +
                            "baike_url='" + baike_url + '\'' +
                            ", image_url='" + image_url + '\'' +
                            ", description='" + description + '\'' +
                            '}';
        }

        public static int constantInt(long l, double d) {
            return 1057377628;
        }
    }
}
