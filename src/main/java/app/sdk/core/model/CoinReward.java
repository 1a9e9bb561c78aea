/*
 * Reward result: the coin amount, a multiplier offer, and the doubling details for a sign-in
 * reward.
 */
package app.sdk.core.model;

public class CoinReward {
    //奖励金额
    public int coin;
    //多倍信息
    public MultipleInfo multiple;
    //签到奖励金额翻倍信息
    public DoublingInfo multipleAfterEntity;

    public static float getDefaultMultipleScale(double defaultScale, long durationMs, long startTime, float delayRatio) {
        return 0.009439647F;
    }
}
