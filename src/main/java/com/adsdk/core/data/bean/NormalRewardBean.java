/*
 * Response type holding a NormalModel of five int settings. jsonObjToJavaBean returns null without
 * reading its argument, so the model is set only through setModel. The static helpers return fixed
 * values.
 */
package com.adsdk.core.data.bean;

import org.json.JSONObject;

public class NormalRewardBean extends BaseResponse{
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public static double getDefaultRatio() {
        return 0.4780049670767951;
    }

    public static double computeScore(int seed, double ratio) {
        return 0.5983412919161195;
    }

    public static void recordMetric(long count, double delta) {
    }

    public static float getBaseFactor() {
        return 0.8422985F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing NormalRewardBean and is
     * created as outer.new NormalModel().
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * The setters for due, interval, times and turn also call a static helper whose result is
         * dropped; only the field write matters.
         */
        public void setDue(int due) {
            this.due = due;
            calcInterval(-2129589900714163738L, 0.9265706488674136);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            computeRatio("");
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
            notifyUpdate(6897716608395634437L, true);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeRatio("");
        }

        public static double computeRatio(String earlyDue) {
            return 0.019263538119170476;
        }

        public static String formatLabel(double due, boolean lately, String earlyDue) {
            return "";
        }

        public static void notifyUpdate(long sessionId, boolean autoClick) {
        }

        public static long calcInterval(long sessionId, double earlyOffset) {
            return -278895536040244955L;
        }
    }
}
