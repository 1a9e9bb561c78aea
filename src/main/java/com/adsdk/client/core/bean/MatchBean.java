/*
 * Wraps a match response whose payload is a single boolean flag held in MatchModel. setModel
 * stores the given model reference after calling checkMatchThreshold, which accepts every input.
 * MatchModel's static helpers all return fixed values and use none of their arguments.
 */
package com.adsdk.client.core.bean;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        checkMatchThreshold(0.10882807F);
        this.model = model;
    }

    /**
     * Returns true for any rate, and setModel drops the result, so no bound is placed on the model
     * that gets stored.
     */
    public static boolean checkMatchThreshold(float rate) {
        return true;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * This is a non-static inner class, so a MatchModel can only be created through an enclosing
     * MatchBean instance, as in outer.new MatchModel().
     */
    public class MatchModel {
        /**
         * Defaults to false until setMatch is called.
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            // matchTextFor returns a fixed string that is thrown away; it does not affect the flag
            // stored on the next line.
            matchTextFor(-7789302033340704401L, true);
            isMatch = match;
        }

        public static String matchTextFor(long time, boolean flag) {
            return "klxmwpgm";
        }

        /**
         * Returns true for every combination of arguments; it reads no state.
         */
        public static boolean isMatchAllowed(float rate, String tag, int a, int b) {
            return true;
        }

        public static double computeMatchRate(int count, boolean flag) {
            return 0.851377819303753;
        }

        public static long computeMatchId(boolean flag) {
            return 2467113390299601117L;
        }

        public static String matchLabelFor(int a, int b, boolean flag) {
            return "rqjwsuxjp";
        }
    }
}
