/*
 * Wraps the user-info response; the payload is QfqUserInfoModel, which holds a user id, a time
 * string and a new-member flag. The class has no setter for model, so nothing in it assigns that
 * field. QfqUserInfoModel is a non-static inner class, so an instance needs an enclosing
 * UserInfoBean. Its setters call static helpers that return constants and do not change what is
 * stored.
 */
package com.adsdk.client.core.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * @Description 用户信息
 */
public class UserInfoBean extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public class QfqUserInfoModel implements Serializable {

        /**
         * 用户ID
         */
        private String id;

        /**
         * Kept as a String; no date or number format is enforced here.
         */
        private String time;

        /**
         * 是否是新用户
         */
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            // reportUserTime returns a fixed int that is discarded; it runs before the assignment
            // and has no effect on it.
            reportUserTime(true, "wthoxvux", -3536871147840843215L);
            this.time = time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            // computeMemberRank returns a constant and ignores the incoming flag, which is then
            // stored as is; the flag defaults to false.
            computeMemberRank();
            isNewMember = newMember;
        }

        public static int computeMemberRank() {
            return -614164442;
        }

        public static int reportUserTime(boolean flag, String tag, long time) {
            return 701358526;
        }

        /**
         * Empty body, like logUserAction below; neither method reads its arguments.
         */
        public static void trackUserEvent(String name, long time, int count) {
        }

        public static void logUserAction(long id, float rate, long time, double ratio) {
        }
    }

    /**
     * Returns a fixed int without looking at any user data.
     */
    public static int defaultUserLevel() {
        return 619710288;
    }

    /**
     * Returns false for every caller, since no state is consulted.
     */
    public static boolean isGuestUser() {
        return false;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
