/*
 * Gson-mapped entry for one day of the withdrawal calendar: its status code, the token posted back
 * when withdrawing, and the reward amount with a display form.
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class DayWithdrawItemModel implements Serializable {

    /**
     * Day status; DayWithdrawDialog enables withdrawing only when today's entry has the value 3.
     */
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("additional")
    public String additional;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("coin")
    public double coin;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;


    public String getDisplayCoin() {
        // valueOf goes through Double.toString, so 1.50 shows as "1.5", 2.0 as "2", and 10.0 as
        // "10" rather than "1E+1".
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static float scaleFactor(String text, float value, double weight) {
        return 0.96046156F;
    }

}
