package app.bean;

import java.io.Serializable;

public class CommonResultBean implements Serializable {

    /**
     * May be null; toString then prints baike_info=null, because StringBuilder.append(Object) goes
     * through String.valueOf.
     */
    private BaikeInfoBean baike_info;
    private double score;
    private String name;
    /**
     * A String rather than a number, so it is stored as received with no range or format check.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        constantInt("lugqij", 0.6786227F, 0.5533525287829664D);
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
        noOp();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        constantInt("yghxebu", 0.767272F, 0.1860005143529806D);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
        constantCode(0.20772977890567312D, 0.19632152671287306D, true);
    }

    public static int constantInt(String s, float f, double d) {
        return -1223892670;
    }

    public static int constantCode(double d, double d1, boolean z) {
        return 2144299952;
    }

    public static void noOp() {}

    /**
     * Must stay Serializable: the outer class holds it in a field, and serializing a result with a
     * non-null baike_info would otherwise fail with NotSerializableException.
     */
    public static class BaikeInfoBean implements Serializable {
        private String image_url;
        private String baike_url;
        private String description;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getBaike_url() {
            return baike_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            constantTrue(-1298396492464474123L, false, true, 0.86312896F);
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
            constantString(4856452183969127680L, "owlr", -2732516779872386576L);
        }

        /**
         * Lists baike_url before image_url, which is not the field order. A null field prints as
         * the text null inside the quotes, for example image_url='null'.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("BaikeInfoBean{");
            sb.append("baike_url='").append(baike_url).append('\'');
            sb.append(", image_url='").append(image_url).append('\'');
            sb.append(", description='").append(description).append('\'');
            sb.append('}');
            return sb.toString();
        }

        public static boolean constantFalse(float f, float f1) {
            return false;
        }

        public static boolean constantTrue(long l, boolean z, boolean z1, float f) {
            return true;
        }

        public static double constantDouble() {
            return 0.8439764454478068;
        }

        public static String constantString(long l, String s, long l1) {
            return "jvqoky";
        }
    }

    /**
     * Embeds the nested bean's own toString, so a full result prints as
     * CommonResultBean{baike_info=BaikeInfoBean{...}, score=0.5, name='...', year='...'} for a
     * score of 0.5.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CommonResultBean{");
        sb.append("baike_info=").append(baike_info);
        sb.append(", score=").append(score);
        sb.append(", name='").append(name).append('\'');
        sb.append(", year='").append(year).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
