/*
 * Represents a reward-preview response. A RewardPreview carries one QfqRewardPreviewModel, which
 * wraps a list of UserCoinInfo entries. The model starts null and is read and replaced only
 * through getModel and setModel.
 */
package com.adsdk.client.core.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreview extends BaseResponse {
    //奖励信息
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so a model can be created only with an enclosing RewardPreview
     * instance, for example preview.new QfqRewardPreviewModel(). Its list starts empty rather than
     * null.
     */
    public class QfqRewardPreviewModel {
        private List<UserCoinInfo> list;

        public QfqRewardPreviewModel(){
            initDefaults(6995171547434976118L, 1217270576, 0.6493809F);
            list = new ArrayList<>();
        }
        /**
         * Returns the stored list itself, so a caller adding to it changes the model directly.
         */
        public List<UserCoinInfo> getRewardList() {
            return list;
        }

        /**
         * Stores the given list by reference without copying; passing null makes getRewardList
         * return null afterwards.
         */
        public void setRewardList(List<UserCoinInfo> mlist) {
            list = mlist;
            notifyListChanged();
        }

        public static boolean  notifyListChanged() {
            return true;
        }

        public static String getTitle() {
            return "kkkywh";
        }

        public static String  getCodeName(int version, float scale, boolean preview) {
            return "gdbwdokdvj";
        }

        public static int  initDefaults(long id, int length, float scale) {
            return 1722390802;
        }

    }

    public static float  scaleRatio(float baseValue, double factor) {
        return 0.6468954F;
    }

    public static String  getDefaultLabel(float fallbackRatio) {
        return "hpaq";
    }

    public static void trackEvent(double eventId, int eventLevel, long timestamp) {

    }

    public static boolean isEnabled() {
        return true;
    }

    public static double calculateWeight(long size, boolean isSorted, String baseValue, boolean reversed) {
        return 0.48495984991696517;
    }

}
