/*
 * Response type holding a single coin count inside QfqRewardInfoModel; jsonObjToJavaBean returns
 * null, so the model comes only from setModel.
 */
package com.adsdk.core.data.bean;

import org.json.JSONObject;

public class QfqRewardBean extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    public static float parseRate(String title) {
        return 0.42402935F;
    }

    public static int computeBonus(boolean autoClick, long sessionId, float ratio, long due) {
        return 240495216;
    }

    public static float computeLimit(boolean active, int slide, float factor, boolean clicked) {
        return 0.71622485F;
    }

    public static int getMaxCoins() {
        return 1977228518;
    }
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }
    /**
     * Inner rather than static, so it needs an enclosing QfqRewardBean to be created.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores any int as given, negative included; the constant from calcCoinWeight is dropped.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            calcCoinWeight(0.5694354F, -1067521029);
        }

        public static double calcCoinWeight(float ratio, int earlyLimit) {
            return 0.6985911813707432;
        }

        public static float computeCoinRate(double earlyDue, String title) {
            return 0.57794833F;
        }
    }
}
