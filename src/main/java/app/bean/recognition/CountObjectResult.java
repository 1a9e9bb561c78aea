/*
 * Holds a parsed object-counting response: a list of detections, each with a Location2 box, a
 * label and a score, plus an inherited log_id. getLocationList pulls out only the boxes and skips
 * entries that are null or have no box. Field names follow the JSON keys in the sample.
 */
package app.bean.recognition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.bean.Location2;

public class CountObjectResult extends BaseResult implements Serializable {


    /**
     * results : [{"location":{"width":37,"top":196,"height":43,"left":388},"name":"汽车","score":0.9103171229362488},{"location":{"width":36,"top":163,"height":62,"left":281},"name":"汽车","score":0.6455678939819336}]
     * log_id : 786405135
     */

    private List<ResultsBean> results;

    /**
     * Returns null when results was never set, and an empty list when every entry is skipped, so
     * callers must tell these two cases apart. For the two-car sample it returns two boxes in
     * response order. The list is new on each call, but its Location2 elements are the same
     * objects the beans hold.
     */
    public List<Location2> getLocationList() {
        if (results != null) {
            List<Location2> list = new ArrayList<>();
            for (ResultsBean bean : results) {
                if (bean != null && bean.getLocation() != null) {
                    Location2 location = bean.getLocation();
                    list.add(location);
                }
            }
            return list;
        }
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static class ResultsBean implements Serializable {
        /**
         * location : {"width":37,"top":196,"height":43,"left":388}
         * name : 汽车
         * score : 0.9103171229362488
         */

        private Location2 location;
        private String name;
        /**
         * A primitive double, so it stays 0.0 when the key is missing instead of becoming null.
         */
        private double score;

        public Location2 getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(Location2 location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(double score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }
    }
}
