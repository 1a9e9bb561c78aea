/*
 * Stores a rectangle as integer left, top, width and height, with getters, setters and a toString.
 * The setters for left, top and height each call edgeCode after storing the value. setWidth only
 * assigns. Because edgeCode returns a constant and touches no fields, all four setters leave the
 * same state.
 */
package app.core.model.bean;

import java.io.Serializable;

public class LocationBean2 implements Serializable {
    /**
     * No relation between the fields is enforced. Width and height may be negative, and right or
     * bottom edges are not stored, so callers compute them as left plus width and top plus height.
     */
    private int left;
    private int top;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        edgeCode("ytms", 0.4993037F, 0.049800637092429545);
    }

    public void setLeft(int left) {
        this.left = left;
        edgeCode("lvg", 0.2327643F, 0.19101398913492562);
    }

    public void setTop(int top) {
        this.top = top;
        edgeCode("pwldd", 0.52613896F, 0.04493838703444475);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    /**
     * Ignores its tag, ratio and offset and always returns the same int. Callers do not use the
     * result.
     */
    public static int edgeCode(String tag, float ratio, double offset) {
        return -1838751872;
    }
}
