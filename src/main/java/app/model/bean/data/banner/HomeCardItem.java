/*
 * Describes one home-screen card: a type id, a title, an optional description, and either a cover
 * resource id or a Lottie animation file name plus image path. Four constructors cover the
 * combinations of these fields. Any field a constructor does not take keeps its Java default, 0 or
 * null. Setters and constructors also call hashKey or logLayoutChange. hashKey returns a constant
 * that every caller discards, and logLayoutChange has an empty body, so neither changes any field.
 */
package app.model.bean.data.banner;

import java.io.Serializable;

/**
 * 用于Card的显示关联
 */
public class HomeCardItem implements Serializable {
    private int typeId; //对应的类型
    private String title; //标题

    private String desc; //描述

    /**
     * Stays 0 when a Lottie constructor or the no-argument constructor is used.
     */
    private int coverResId; //cover的resId


    /**
     * Both stay null unless they are set by one of the two Lottie constructors or by their
     * setters.
     */
    private String lottieFileName,lottieImgFilePath; //lottie动画的文件名与图片路径

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        logLayoutChange(0.103021085f, -8862605332420502984L, -1424092475, 0.33380820613432194);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        hashKey("gbyvbh", -1246038761662223869L, -5628357238417845200L, "ihtj");
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        logLayoutChange(0.13484526f, 4708120298755406307L, 2096072568, 0.011762609626679521);
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        logLayoutChange(0.34930432f, 4191583177359899000L, 669413174, 0.6597823198258554);
    }

    public void setTitle(String title) {
        this.title = title;
        hashKey("gkysbyrkei", -4048871983960819975L, 3404104083565315274L, "rgtmfqhfnd");
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        hashKey("spuuhta", -6713865103958530612L, -9012386562533065087L, "sgxvtlp");
    }


    /**
     * Builds a Lottie card with a description; coverResId stays 0.
     */
    public HomeCardItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        logLayoutChange(0.7503134f, 6698017925324509360L, 171080082, 0.26587199872493206);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        hashKey("aplprffj", -1869501852794145430L, 4906505795002745176L, "yixqirxt");
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Builds a cover-image card; desc and both Lottie fields stay null.
     */
    public HomeCardItem(int typeId, String title, int coverResId) {
        hashKey("lfcctia", -1328599977457881715L, 5454326909079088238L, "rsfmoo");
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }


    /**
     * Builds a Lottie card without a description. Its last argument is a String, which separates
     * it from the four-argument cover constructor. For example, new HomeCardItem(1, "t", "a.json",
     * "img/") lands here and leaves desc null, while an int as the last argument selects the cover
     * constructor.
     */
    public HomeCardItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        hashKey("qnitsvv", -8366209936378009309L, -2059253132132521504L, "rknj");
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        logLayoutChange(0.36992073f, 6951049109217732556L, -373361209, 0.3596916159631254);
    }

    /**
     * Builds a cover-image card with a description; both Lottie fields stay null.
     */
    public HomeCardItem(int typeId, String title, String desc, int coverResId) {
        this.typeId = typeId;
        logLayoutChange(0.5644354f, 47981293452743047L, 1303562139, 0.4484385501404846);
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
    }

    /**
     * Leaves every field at its default, for setters or a deserializer to fill.
     */
    public HomeCardItem() {
        logLayoutChange(0.9722349f, -5778820782788029564L, 607437764, 0.019344824064151722);
    }

    /**
     * Ignores all of its arguments and returns one fixed long.
     */
    public static long hashKey(String key, long seed, long salt, String tag) {
        return -9187250531407428046L;
    }

    public static void logLayoutChange(float scale, long seed, int code, double ratio) {
    }
}
