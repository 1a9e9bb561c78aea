/*
 * Plain entity for one rectangle, given as left, top, width and height, plus a nullable tag.
 * ScanTask.getLocations loads lists of these through CountObjectLocationDao, and DaoSession
 * registers the class with that DAO.
 */
package app.cartoon.dao;

/**
 * 位置信息的实体类实现
 * 一个任务id对应多个位置。
 * 数据表：id   left     top    width   height   tag
 *
 * */
public class LocationBean {

    private Long id;
    /**
     * No setter or constructor checks the values, so zero or negative sizes are stored as given.
     */
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * Boxed like id, so both stay null after the no-arg constructor, while the four int fields
     * default to 0.
     */
    private Long tag;

    public LocationBean(Long id, int left, int top, int width, int height,
            Long tag) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    /**
     * Leaves out id and tag, so two beans with equal rectangles print the same even when they
     * belong to different tasks.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public Long getTag() {
        return tag;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setTag(Long tag) {
        this.tag = tag;
    }

    public int getTop() {
        return top;
    }

    public LocationBean() {
    }
}
