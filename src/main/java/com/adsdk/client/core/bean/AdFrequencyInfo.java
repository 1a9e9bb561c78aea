/*
 * Response bean for ad frequency settings that holds one NormalModel, whose five int fields are
 * written and read through plain accessors. The model is reached only through getModel and
 * setModel, and it stays null until setModel is called.
 */
package com.adsdk.client.core.bean;

import org.json.JSONObject;

public class AdFrequencyInfo extends BaseResponse {

    /**
     * Null until setModel runs; getModel then returns the same instance that was passed in.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        applyFrequencyRule(0.7444719332374591, 457480814, 0.14813976037135523, false);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int computeFrequencyKey(String slot, int limit, long seed){
        return 467578848;
    }

    public static void applyFrequencyRule(double base, int limit, double diff, boolean flag){
    }

    public AdFrequencyInfo() {
    }

    /**
     * This inner class is not static, so each NormalModel is tied to an enclosing AdFrequencyInfo
     * and must be created through one, for example outer.new NormalModel(). It groups interval,
     * due, times, slide and turn values for one frequency rule.
     */
    public class NormalModel {
        /**
         * All five fields default to 0 until set, and no setter checks the range, so zero or
         * negative values are stored as given.
         */
        private int interval;
        private int due;
        private int times;
        private int slide;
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

        public void setDue(int due) {
            this.due = due;
            int v = resetCounter();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            int v = resetCounter();
        }

        public void setSlide(int slide) {
            this.slide = slide;
            int v = resetCounter();
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static void logFrequencyEvent(float offset, boolean ready, float score){
        }

        public static String buildSlotLabel(int id){
            return "hnynctvvw";
        }

        public static int resetCounter(){
            return -80412332;
        }

    }
}
