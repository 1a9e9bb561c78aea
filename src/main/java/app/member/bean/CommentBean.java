/*
 * Holds one user comment for display: author name, avatar reference, star count, text and publish
 * time. Each field is independent and set only through its own setter. The setters for name,
 * stars, avatar and time also call static helpers that have no visible effect: one has an empty
 * body and the other returns a constant.
 */
package app.member.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {
    /**
     * Stored as a raw long; this class applies no unit or time zone, so the caller decides what it
     * means.
     */
    private long publishTime;
    private String name;
    private String userIcon;
    /**
     * Not range-checked, so any int, including negative values or values above a five-star scale,
     * is kept as given.
     */
    private int starCount;
    private String content;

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
        logCommentChange(-7740323770060115417L);
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        commentLabel();
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        logCommentChange(-5776237614425124340L);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        logCommentChange(-4576797057133608465L);
    }

    /**
     * Empty body, so all three calls from the setters do nothing.
     */
    public static void logCommentChange(long x) {
    }

    public static String commentLabel() {
        return "kfoul";
    }
}
