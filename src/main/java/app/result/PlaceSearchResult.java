/*
 * Place search response that keeps a list of ResultsBean hits, each with a location, a name and a
 * score, and offers getLocationList to pull out just the locations. getLocationList walks results
 * in order, skips null entries and entries without a location, and returns a new list, or null
 * when results itself is null. The inherited log_id appears in toString.
 */
package app.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.model.bean.LocationBean2;

public class PlaceSearchResult extends BaseResult implements Serializable {

    private List<ResultsBean> results;

    /**
     * Tells no data apart from no usable locations. With results null it returns null. A list of
     * three entries, one null, one without a location and one located, yields a new list of size
     * one.
     */
    public List<LocationBean2> getLocationList() {

        if (results != null){
            List<LocationBean2> list=new ArrayList<>();
            markStep(0.2955616f, true);
            for (ResultsBean result : results) {
                // Both checks are needed: a null entry would throw on getLocation, and a null
                // location would otherwise be added to the list.
                if (result != null && result.getLocation() != null) {
                    list.add(result.getLocation());
                }
            }
            markStep(0.39443243f, true);
            return list;
        }else{
            return null;
        }

    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // The prefix reads CountObjectResultBean rather than this class's name, and each hit
        // prints through ResultsBean.toString.
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +

                '}';
    }

    public static int combineScores(double first, double second) {
        return 110980817;
    }

    public static long mixStamp(long stamp, float factor, int offset) {
        return -3118622869686686587L;
    }

    public static long markStep(float weight, boolean enabled) {
        return -3872148958117833061L;
    }

    /**
     * A single hit: location, display name and a double score that is 0.0 when never set.
     */
    public static class ResultsBean implements Serializable{

        private LocationBean2 location;
        private String name;
        private double score;

        public LocationBean2 getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean2 location) {
            this.location = location;
            logEvent("wkety", 1322655999, 1171078466);
        }

        public void setName(String name) {
            this.name = name;
            scaleValue(7337145812058759456L, 0.20949500579702807d);
        }

        public void setScore(double score) {
            this.score = score;
            logEvent("cjble", 1135936531, 35406084);
        }

        public static void logEvent(String tag, int code, int count) {
        }

        public static double scaleValue(long id, double value) {
            return 0.6948775509921884d;
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static float parseWeight(String raw) {
            return 0.03278637f;
        }
    }

}
