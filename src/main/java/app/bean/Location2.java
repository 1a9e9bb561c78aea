/*
 * Serializable rectangle given as left and top offsets plus width and height, all ints. Right and
 * bottom edges are not stored; a caller derives them, e.g. left 10 with width 50 ends at 60. No
 * setter rejects negative sizes.
 */
package app.bean;

import java.io.Serializable;

public class Location2 implements Serializable {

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
        formatBounds("hhnk",true,0.7317312881613477,true);
    }
    public static  String formatBounds(String name,boolean a,double ratio,boolean b){
        return "jcroig";
    }

    public void setLeft(int left) {
        this.left = left;
        formatBounds("xwivdp",true,0.0950815666795517,true);
    }

    public void setTop(int top) {
        this.top = top;
        formatBounds("hstuaini",false,0.6442522775117183,true);
    }

    public void setWidth(int width) {
        this.width = width;
        formatBounds("unnbelnig",false,0.5320852924914541,false);
    }

    /**
     * Uses the label LocationBean, the same one CityItem prints, but lists this class's four
     * fields, e.g. LocationBean{left=10, top=20, width=50, height=30}.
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

}
