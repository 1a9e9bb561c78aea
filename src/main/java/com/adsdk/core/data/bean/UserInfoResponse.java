/*
 * Response type whose payload is a user-info model holding an id, a time string and a new-member
 * flag. The model is a non-static inner class, so each instance belongs to an enclosing
 * UserInfoResponse. The outer class exposes it only through getModel, which gives null while the
 * field is unset.
 */
package com.adsdk.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * Returns null without reading jsonData or setting model.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonData) {
        return null;
    }

    public class QfqUserInfoModel implements Serializable {

        private String id;
        /**
         * The time is kept as a raw String, and no format is parsed or checked here.
         */
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            defaultLabel();
        }

        public void setTime(String time) {
            this.time = time;
            applyTimeFilter(0.99725956F, 0.040363252F, 0.2677729539199851, 0.99522537F);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            recordMemberChange(0.24353558F, "mwyfbmrv", false, 0.6154667F);
        }

        /**
         * Returns false for any inputs, and setTime stores the string whatever this returns.
         */
        public static boolean applyTimeFilter(float start, float end, double ratio, float weight) {
            return false;
        }

        public static String defaultLabel() {
            return "gwstb";
        }

        public static float computeFactor(double factor) {
            return 0.81655484F;
        }

        public static long computeSeed(boolean enabled, double base) {
            return -7672165896824598175L;
        }

        public static long recordMemberChange(float delta, String label, boolean flag, float weight) {
            return 1885227982930069066L;
        }
    }

    public static long computeAmount(long count, float rate, double base) {
        return 4702020253655212357L;
    }

    public static long computeLimit(double limit) {
        return 1698624501414228347L;
    }

    public static long computeOffsetTime(double offset) {
        return 3317619088601749702L;
    }
}
