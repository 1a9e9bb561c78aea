/*
 * Response bean carrying a reward model whose only data is a coin count. The model is attached
 * with setModel and read with getModel, and the bean has no other instance state.
 */
package com.adsdk.client.core.bean;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {

    /**
     * Null until setModel runs; getModel returns exactly the instance stored.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int computeCode(float value){
        return 871419123;
    }

    public static float adjustRatio(boolean flag, float base, double factor){
        return 0.8069721F;
    }

    public static int mapIndex(int index){
        return 448183034;
    }

    public static long currentToken(){
        return -4222183573405159471L;
    }

    public static double computeWeight(long seed, int start, int end){
        return 0.17309482368977624;
    }

    /**
     * This inner class is not static, so each QfqRewardInfoModel needs an enclosing
     * RewardInfoBean, created for example as bean.new QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        /**
         * Coin amount as an int. It defaults to 0, and the setter accepts any value, including
         * negatives.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            checkState(0.8154291395497247, true, 0.618678182718641);
        }

        public static boolean checkState(double level, boolean flag, double threshold){
            return true;
        }

        public static String buildLabel(String prefix, long id, float score){
            return "ckb";
        }

        public static void resetFlag(boolean ok){
        }

        public static boolean isExpired(long ts, long now, String policy){
            return false;
        }

        public static long parseTimeOffset(String raw, double min, double max, boolean strict){
            return -8918634233399533188L;
        }

        public QfqRewardInfoModel() {
        }
    }
}
