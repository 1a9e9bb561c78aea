/*
 * Data for one home card: a type id, a title, an optional subtitle, and either a Lottie animation
 * (file name and image path) or a cover resource id. The four constructors each fill one of these
 * shapes, with or without desc and with Lottie paths or coverResId. Fields a constructor doesn't
 * take stay null or 0. The no-argument constructor leaves everything unset for the setters to
 * fill.
 */
package com.app.recognition.bean.home;

import java.io.Serializable;

/**
 *
 * 首页图片加文字数据类
 *
 */

public class HomeCardItem implements Serializable{


    /**
     * 序号
     */
    private int typeId;
    /**
     * 标题
     */
    private String title;

    /**
     * Lottie 文件名
     */
    private String lottieFileName;
    /**
     * Lottie 图片路径
     */
    private String lottieImgFilePath;
    /**
     * 副标题
     */
    private String desc;


    /**
     * 封面资源 id
     */
    private int coverResId;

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
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        alwaysTrue(6431905369285188908L, 1871799817);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        alwaysTrue(-2914878179611367545L, 181897154);
    }



    /**
     * Lottie card without subtitle; desc stays null and coverResId stays 0.
     */
    public HomeCardItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        alwaysTrue(2534882139314537895L, -1181606012);
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        alwaysTrue(-8666906898151635277L, -1372272747);
    }
    /**
     * Lottie card with subtitle; coverResId stays 0.
     */
    public HomeCardItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        alwaysTrue(7418638158040459608L, 591195153);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        alwaysTrue(-1418142059010485791L, 833478811);
        this.lottieImgFilePath = lottieImgFilePath;

    }
    /**
     * Cover card without subtitle; desc and both Lottie fields stay null.
     */
    public HomeCardItem(int typeId, String title, int coverResId) {
        alwaysTrue(-7418483702163417020L, -433604833);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }
    /**
     * Cover card with subtitle; both Lottie fields stay null.
     */
    public HomeCardItem(int typeId, String title, String desc, int coverResId) {
        alwaysTrue(-964952412926624219L, -2089737354);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        alwaysTrue(725330603495933390L, -1537864227);
    }
    /**
     * Leaves every field at null or 0 until the setters run.
     */
    public HomeCardItem(){}

    public static boolean alwaysTrue(long l, int i) {
        return true;
    }
}
