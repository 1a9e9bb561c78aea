/*
 * Holds a parsed vehicle recognition response: a bounding box, a colour string and a list of
 * candidate names with scores, plus a log_id inherited from BaseResult. The fields use the
 * snake_case keys of the JSON sample inside the class, so a mapper that binds by field name can
 * fill them directly. Renaming a field breaks that binding. The nested LocationResultBean carries
 * the box as four integers.
 */
package app.bean.recognition;

import java.io.Serializable;
import java.util.List;

import app.bean.CommonResultBean;

public class CarResult extends BaseResult implements Serializable {


    /**
     * log_id : 7205262116062059162
     * location_result : {"width":352,"top":2,"height":233,"left":31}
     * color_result : 黑色
     * result : [{"score":0.953746,"name":"沃尔沃多功能"},{"score":0.035192,"name":"宝马7系"},{"score":0.007192,"name":"克莱斯勒300C"},{"score":0.001383,"name":"马自达MPV"},{"score":0.000918,"name":"奥迪A8"}]
     */

    private LocationResultBean location_result;
    /**
     * Colour as the free text the response sends. It is null when the key is absent.
     */
    private String color_result;
    /**
     * Candidates in the order the response lists them. The sample runs from the highest score to
     * the lowest, and nothing here sorts or trims the list.
     */
    private List<CommonResultBean> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // log_id is declared in BaseResult, not in this class.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Box in the response's units: left and top give the corner offset, and width and height give
     * the extent. In the sample the right edge is 31 + 352 = 383.
     */
    public static class LocationResultBean implements Serializable {
        /**
         * width : 352
         * top : 2
         * height : 233
         * left : 31
         */

        private int width;
        private int top;
        private int height;
        private int left;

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
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }
    }
}
