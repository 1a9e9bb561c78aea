/*
 * Models one scored result: a name, a numeric score, a year string, and a nested BaikeInfoBean
 * with a link, an image link and a description. Everything is plain field access, and toString
 * prints the nested bean through its own toString. The setters for name, score and year each store
 * their value and then call notifyScoreChanged. The setter for description calls
 * notifyDescriptionChanged. Both helpers only return a fixed float and touch no fields, so the
 * order of calls does not matter.
 */
package app.core.model.bean;

import java.io.Serializable;

public class CommonResultBean implements Serializable {
    /**
     * Stays null until setBaike_info is called, and toString then prints "baike_info=null".
     */
    private BaikeInfoBean baike_info;

    /**
     * A primitive double, so an unset score reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double score;
    private String name;
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setName(String name) {
        this.name = name;
        notifyScoreChanged();
    }

    public void setScore(double score) {
        this.score = score;
        notifyScoreChanged();
    }

    public void setYear(String year) {
        this.year = year;
        notifyScoreChanged();
    }

    @Override
    public String toString() {
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * A static nested class, so it can be built and serialized without an enclosing
     * CommonResultBean. It implements Serializable itself, which the outer class needs because it
     * holds one in a field.
     */
    public static class BaikeInfoBean implements Serializable{
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        /**
         * Ignores all four arguments and always returns the same constant.
         */
        public static float notifyDescriptionChanged(boolean flag, String tag, float ratio, long stamp) {
            return 0.8106631F;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescription() {
            return description;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setDescription(String description) {
            this.description = description;
            // The returned float is discarded, so description is the only state that changes.
            notifyDescriptionChanged(false, "wfidhok", 0.33045763F, 4463210686395991203L);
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

    /**
     * Shared by three setters. It reads no fields and always returns the same constant.
     */
    public static float notifyScoreChanged() {
        return 0.024880886F;
    }
}
