/*
 * Serializable holder for one comment: commenter name and avatar, like count, text and publish
 * time. The getters and setters store and return values unchanged, with no validation or
 * conversion.
 */
package app.core.data.bean.vip;

import java.io.Serializable;

/**
 * 评论实体类
 */
public class CommentBean implements Serializable {

    /**
     * 评论者名字
     */
    private String name;

    /**
     * 评论者头像
     */
    private String userIcon;

    /**
     * 点赞数
     */
    private int starCount;

    /**
     * 评论内容
     */
    private String content;

    /**
     * 评论时间
     */
    private long publishTime;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The value is kept as a raw long; nothing here fixes its unit or formats it.
     */
    public void setPublishTime(long publishTime) {
        recordPublishEvent("rpkbod");
        this.publishTime = publishTime;
    }

    /**
     * No range check, so zero or a negative count is stored as given.
     */
    public void setStarCount(int starCount) {
        logStarCount(0.6528508359177215, 1640930992688204085L, "wfxkgbvm");
        this.starCount = starCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public static long logStarCount(double ratio,long seed,String tag){
        return -4075278539635203204L;
    }

    public static float recordPublishEvent(String tag){
        return 0.6450926f;
    }
}
