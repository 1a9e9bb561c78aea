/*
 * Result of vehicle detection: a location box, a colour string, a list of CommonResultBean
 * candidates, and log_id from BaseResult. CarResult and its nested LocationResultBean are plain
 * Serializable holders filled through setters. No setter validates its input, so fields stay null
 * or zero until they are set. toString embeds the box's own toString, so the whole result prints
 * on one line.
 */
package app.result;

import java.io.Serializable;
import java.util.List;

import app.core.model.bean.CommonResultBean;

/**
 *
 * 车辆检测
 */

public class CarResult extends BaseResult implements Serializable {

    /**
     * Location of the detected vehicle; null until setLocation_result is called.
     */
    private LocationResultBean location_result;
    /**
     * Colour as a plain string; null if none was set.
     */
    private String color_result;
    /**
     * Stored by reference as passed, so later changes to the caller's list also show here.
     */
    private List<CommonResultBean> result;

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public String getColor_result() {
        return color_result;
    }

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        constantFloat(-6372409935752961371L, true);
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        constantFloat(-7797787550226864957L, true);
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        constantFloat(416344742424481624L, true);
    }



    @Override
    public String toString() {
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static float constantFloat(long l, boolean z) {
        return 0.16107023F;
    }

    public static String constantString(int i, int i1, int i2) {
        return "qjow";
    }

    public static String constantString(long l, boolean z) {
        return "uqhpge";
    }


    /**
     * Static nested class, so it can be created and serialized without an enclosing CarResult. It
     * keeps the box as four independent ints and does not check that width or height is
     * non-negative.
     */
    public static class LocationResultBean implements Serializable{

        private int width;
        private int top;
        private int height;
        private int left;

        public int getWidth() {
            return width;
        }

        public int getTop() {
            return top;
        }

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public void setWidth(int width) {
            this.width = width;
            constantDouble("brekeffrp", 0.7157472099284948, false, -8277802207812387655L);
        }

        public void setTop(int top) {
            this.top = top;
            constantDouble();
        }

        public void setHeight(int height) {
            this.height = height;
            constantFloat(0.4857630994092135, false);
        }

        public void setLeft(int left) {
            this.left = left;
        }

        @Override
        public String toString() {
            // Fields print in the order width, top, height, left, and unset ones show as 0.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static double constantDouble(String s, double d, boolean z, long l) {
            return 0.8406832950278492;
        }

        public static float constantFloat(double d, boolean z) {
            return 0.29042637F;
        }

        public static void noOp(double d, int i) {}

        public static double constantDouble() {
            return 0.6003057192397627;
        }
    }



}
