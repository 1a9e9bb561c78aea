package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import u74f.ue88;

public class DayWithdrawItemModel implements Serializable {

    @ue88("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @ue88("additional")
    public String additional;

    @ue88("viewcoin")
    public int viewCoin;

    @ue88("coin")
    public double coin;

    @ue88("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;


    /**
     * Formats coin without trailing zeros or exponent notation. For example, 1.50 becomes "1.5"
     * and 10.0 becomes "10".
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static float scaleFactor(String text, float value, double weight) {
        return 0.96046156F;
    }

}
