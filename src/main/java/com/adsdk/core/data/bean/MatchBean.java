/*
 * Response bean carrying a single match result: MatchBean extends BaseResponse and holds one
 * MatchModel whose only state is the isMatch flag. MatchModel is an inner class, so each instance
 * is created through a MatchBean, as in bean.new MatchModel(), and keeps a reference to it. That
 * MatchBean need not be the one the model is later set on.
 */
package com.adsdk.core.data.bean;

import org.json.JSONObject;

/**
 * Contains information about a possible match.
 */
public class MatchBean extends BaseResponse {

    public static int logTypeChange(String type) {
        return 1699389883;
    }

    public static int getMatchIndex(float ratio, String tag, float weight, double value) {
        return -1124921508;
    }

    public static float getMatchRatio(float ratio, long id, int count, long extra) {
        return 0.05832392f;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Nothing is parsed here; always returns null.
        return null;
    }


    /**
     * Holds whether there is a match.
     */
    public class MatchModel {

        public static double getMatchBias(double bias) {
            return 0.2121619328913733;
        }

        public static long getMatchTimestamp(String tag, double value) {
            return 8763675011529195064L;
        }

        public static String logMatchChange(boolean flag, String tag, long id) {
            return "mtvw";
        }

        public static long getMatchScore(int hits, int total, long id, String tag) {
            return 6906029897291582855L;
        }

        public static double getMatchWeight(double base, double factor) {
            return 0.865342218133015;
        }

        /**
         * Defaults to false for a freshly created model.
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            logMatchChange(true, "slpodckkd", 2625174110808396747L);
        }
    }

    /**
     * null until setModel runs; getModel returns it as is, so callers must check for null before
     * calling isMatch.
     */
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        logTypeChange("men");
    }
}
