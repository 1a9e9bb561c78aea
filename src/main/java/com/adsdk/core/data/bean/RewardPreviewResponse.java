/*
 * A response whose payload is a reward preview model holding a list of CoinBalance entries. The
 * model is null until setModel is called.
 */
package com.adsdk.core.data.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖励预览响应类
 */
public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    /**
     * An inner, non-static class, so each instance needs an enclosing RewardPreviewResponse to be
     * created.
     */
    public class QfqRewardPreviewModel {
        private List<CoinBalance> list;
        /**
         * The list starts empty, so getRewardList returns an empty list rather than null unless
         * setRewardList is later given null.
         */
        public QfqRewardPreviewModel() {
            logModelCreated("");
            this.list = new ArrayList<CoinBalance>();
        }
        public List<CoinBalance> getRewardList() {
            return this.list;
        }

        /**
         * Replaces the list reference, so the model and the caller share the same list afterwards.
         */
        public void setRewardList(List<CoinBalance> list) {
            this.list = list;
            markRewardsDirty(-556391476901374314L, true);
        }

        public static float markRewardsDirty(long systemStart, boolean systemEnd) {
            return 0.07045728f;
        }

        public static void logModelCreated(String systemStr) {

        }

        public static boolean isRewardListStale(float threshold, long timestamp, boolean force, float v) {
            return (1 + 1 + 1 + 1 + 1 + 1 + 1) == 1;
        }
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }
    public void setModel(QfqRewardPreviewModel qfqRewardPreviewModel) {
        this.model = qfqRewardPreviewModel;
    }

    /**
     * Returns null, so a caller using this method gets no response object back.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static float estimateRewardRatio(double ratio, int count, double systemStart, int limit) {
        return 0.5507376f;
    }
    public static void logRewardEvent(double value, String tag, boolean flag) {

    }
    public static double scoreRewardWeight(boolean eventType, double baseVolume, boolean currentWeight, float volumeChange) {
        return 0.17066291921349064d;
    }
    public static int computeRewardSeed(float eventType, int eventCount) {
        return 1575017330;
    }
    public static int defaultColorCode() {
        return -7288963;
    }
}
