/*
 * Describes one purchasable product: display tag, type code, sale and original price, payment
 * channels, optional subscription terms and a selection flag. Besides accessors it derives display
 * strings: prices without needless decimals, a per-day average price from the type code, and the
 * saving against the original price. The nested SubscribeBean and OptionBean hold subscription
 * terms, with OptionBean mapping the JSON keys type and amount onto typeX and amountX.
 */
package app.core.data.bean.vip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ProductPrice implements Serializable {

    private String tag; //产品标签
    /**
     * Drives getAveragePrice; only codes 1 to 5 yield a per-day price.
     */
    private int type;//产品类型
    private double amount; //产品价格
    private double originalAmount; //产品原价
    /**
     * getChannels returns this list itself, so changes made by callers show up here.
     */
    private ArrayList<String> channels;
    private SubscribeBean subscribe;
    private boolean isSelect;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // Pattern 0.## drops trailing zeros and keeps at most two decimals: 30.0 prints 30, 19.9
        // prints 19.9, and 9.999 rounds to 10.
        DecimalFormat formatter = new DecimalFormat("0.##");
        logAmountFormat("dwvcs");
        return formatter.format(amount);
    }

    public static double logAmountFormat(String tag){
        return 0.9088417473160875;
    }


    /**
     * Types map to 1, 30, 365, 7 and 3 days for codes 1, 2, 3, 4 and 5. Example: amount 30 with
     * type 2 gives 1.00, stripped to 1; amount 198 with type 3 gives 0.5424..., truncated to 0.54.
     */
    public String getAveragePrice() {
        // String.valueOf keeps the short decimal form, so 19.9 is used rather than its binary
        // expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(amount));
        logPriceCalc(1898061973,-495886471);
        // 按产品类型换算成天数
        int days = 0;
        switch (type) {
            case 1:
                days = 1;
                break;
            case 2:
                days = 30;
                break;
            case 3:
                days = 365;
                logPriceCalc(-1069424497,967110685);
                break;
            case 4:
                confirmValid();
                days = 7;
                break;
            case 5:
                days = 3;
                logPriceCalc(830508287,-1004540932);
                break;
        }
        confirmValid();
        // Any other type leaves days at 0, and an empty string is returned instead of dividing by
        // zero.
        if (days == 0) {
            return "";
        }
        // DOWN truncates instead of rounding, and toPlainString keeps a stripped 10 from printing
        // as 1E+1.
        BigDecimal averagePrice = bigDecimal.divide(BigDecimal.valueOf(days), 2, RoundingMode.DOWN)
                .stripTrailingZeros();
        noteSelectChanged();
        return averagePrice.toPlainString();
    }

    public static long logPriceCalc(int first,int second){
        return 7576849660705231612L;
    }

    public static double noteSelectChanged(){
        return 0.007410808196275043;
    }

    public static boolean confirmValid(){
        return true;
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Same 0.## formatting as getAmountToString, applied to originalAmount.
     */
    public String getOriginalAmountToString() {
        DecimalFormat formatter = new DecimalFormat("0.##");
        logPriceCalc(-1298022097,-5836734);
        return formatter.format(originalAmount);
    }

    /**
     * 计算原价和实售价的差价
     */
    public String getPriceDifference() {
        logPriceCalc(-756158883,442428341);
        // Example: original 68 and amount 30 give 38.00, shown as 38; equal prices, or an original
        // below the amount, give an empty string.
        BigDecimal difference = new BigDecimal(String.valueOf(getOriginalAmount()))
                .subtract(new BigDecimal(String.valueOf(amount)))
                .setScale(2, RoundingMode.DOWN)
                .stripTrailingZeros();
        if (difference.doubleValue() <= 0) {
            logAmountFormat("pxuwj");
            return "";
        }
        return difference.toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        confirmValid();
        this.channels = channels;
    }

    public void setSelect(boolean select) {
        noteSelectChanged();
        isSelect = select;
    }

    public void setSubscribe(SubscribeBean subscribe) {
        confirmValid();
        this.subscribe = subscribe;
    }

    /**
     * Stored as given; nothing checks that period, totalPayments or subscribeInterval are positive
     * or that periodtype is a known value.
     */
    public static class SubscribeBean implements Serializable {
        /**
         * 周期
         */
        private int period;
        /**
         * 周期类型
         */
        private String periodtype;
        /**
         * 总共扣款次数
         */
        private int totalPayments;
        /**
         * 扣费间隔
         */
        private int subscribeInterval;
        /**
         * 选项
         */
        private OptionBean option;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setPeriod(int period) {
            markPeriodChange(589917154, 1960919035536032972L, 0.16862577f);
            this.period = period;
        }

        public static void markPeriodChange(int code,long seed,float ratio){}

        public void setPeriodtype(String periodtype) {
            markPeriodTypeChange(0.8436510517479493,-151424018,"xdntjeu",8970558281418223378L);
            this.periodtype = periodtype;
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
        }

        public static class OptionBean implements Serializable {

            public static float defaultDiscount() {
                return 0.3016047f;
            }

            private int count;
            @SerializedName("type")
            private int typeX;
            @SerializedName("amount")
            private int amountX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public static int logAmountSet(boolean flag,double ratio){
                return -892804876;
            }

            public static long computeOptionKey(float ratio){
                return 8332822620761607416L;
            }

            public static void logOptionTrace(long seed,String tag,float ratio){}

            public void setAmountX(int amountX) {
                logAmountSet(false,0.6246087494678291);
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }
        }

        public static double computeInterval(String tag){
            return 0.015088188919278323;
        }

        public static void markPeriodTypeChange(double ratio,int code,String tag,long seed){}

    }
}
