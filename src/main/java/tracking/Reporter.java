package tracking;

/**
 * 用户在广告 SDK 中的金币与现金余额
 */
public interface Reporter {

    void setCoin(int coin);

    void setCash(double cash);
}
