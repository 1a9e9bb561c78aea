package tracking;

/**
 * 保存应用同步过来的金币与现金余额
 */
public class ReporterImpl implements Reporter {

    private int coin;
    private double cash;

    @Override
    public void setCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public void setCash(double cash) {
        this.cash = cash;
    }
}
