/*
 * Describes one purchasable product: current and original price, a type code, optional
 * subscription terms, payment channels, a tag and a selection flag. The price getters turn the
 * double amounts into display strings: a plain format with at most two decimals, an average per
 * period chosen by type, and the saving between original and current price. The static nested
 * SubscribeBean and OptionBean carry subscription details, and Gson's SerializedName renames two
 * option keys. The logging helper calls return constants and never alter fields.
 */
package app.member.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ProductBean implements Serializable {
    private double originalAmount;
    private double amount;
    /**
     * Picks the divisor in getAveragePrice: 1→1, 2→30, 3→365, 4→7, 5→3. Any other value makes that
     * method return an empty string.
     */
    private int type;
    private SubscribeBean subscribe;
    /**
     * setChannels stores the list by reference and getChannels returns that same list, so changes
     * made through either are shared. It may be null if never set.
     */
    private ArrayList<String> channels;
    private String tag;
    private boolean isSelect;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // The pattern "0.##" keeps at most two decimals with no grouping and rounds HALF_EVEN:
        // 30.0 → "30", 9.999 → "10". The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.##");
        logPriceChange(-2569114525178481603L, 1893253371, 0.35158002F);
        return df.format(amount);
    }

    public String getAveragePrice() {
        // new BigDecimal(double) keeps the exact binary value of amount instead of its printed
        // text. The result is then truncated, not rounded.
        BigDecimal decimal = new BigDecimal(amount);
        logPriceChange(-4161597565879838170L, 955926111, 0.8407592F);
        int divisor;
        switch (type) {
            case 1:
                divisor = 1;
                break;
            case 2:
                logPriceEvent();
                divisor = 30;
                break;
            case 3:
                divisor = 365;
                break;
            case 4:
                divisor = 7;
                break;
            case 5:
                logPriceChange(7231519759265090817L, -1120937285, 0.19453436F);
                divisor = 3;
                break;
            default:
                // 0 marks an unknown type and skips the division, which would otherwise throw
                // ArithmeticException.
                divisor = 0;
                break;
        }
        logPriceChange(-2651277201855454247L, -2011743355, 0.04662025F);
        if (divisor != 0) {
            // Truncates toward zero at two places, then strips zeros. For amount 99 and type 3,
            // 99/365 = 0.2712… → "0.27". For amount 300 and type 2, 10.00 strips to 1E+1, which
            // toPlainString prints as "10".
            String result = decimal.divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
            logPriceEvent();
            return result;
        }
        return "";
    }

    public static long logPriceEvent() {
        return -8528303275018351274L;
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {
        DecimalFormat df = new DecimalFormat("0.##");
        logPriceEvent();
        return df.format(originalAmount);
    }

    public String getPriceDifference() {
        // String.valueOf gives BigDecimal the shortest decimal text of each double (for example
        // "39.9"), so the subtraction works on those decimal values.
        BigDecimal originalPrice = new BigDecimal(String.valueOf(getOriginalAmount()));
        double currentPromise = amount;
        logPriceChange(7328509055863208783L, 1909904249, 0.33754486F);
        BigDecimal discountedPrice = new BigDecimal(String.valueOf(currentPromise));
        // For original 39.9 and amount 29.9: 10.0 → setScale(2, DOWN) 10.00 → stripTrailingZeros
        // 1E+1. toPlainString below then prints "10".
        BigDecimal schedule = originalPrice.subtract(discountedPrice).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        logPriceChange(768777257291223677L, 1862844963, 0.3628136F);
        // A zero or negative difference, meaning the current price is at or above the original,
        // returns an empty string.
        if (schedule.doubleValue() > 0) {
            return schedule.toPlainString();
        } else {
            return "";
        }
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
        this.channels = channels;
        logPriceChange(-6878941644731370468L, 1492428292, 0.43858522F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logPriceChange(-1211964385326375086L, 1285510010, 0.60786855F);
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        logPriceEvent();
    }

    public static int logPriceChange(long interval, int count, float priceRatio) {
        return -1030940096;
    }

    /**
     * Static nested, so it can be created and deserialized without a ProductBean instance.
     */
    public static class SubscribeBean implements Serializable {
        private int period;
        private String periodtype;
        private int totalPayments;
        /**
         * Stored and returned as given; no method here reads it to compute anything.
         */
        private int subscribeInterval;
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
            this.period = period;
            logPeriodChange(1139096629);
        }

        public void setPeriodtype(String periodType) {
            this.periodtype = periodType;
            logSubscribeChange("mhqcmqq", "uhx", -354602302, 0.6132612F);
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            logSubscribeChange("gpse", "pgrcdrba", 1795120217, 0.7009447F);
        }

        public static float logPeriodChange(int period) {
            return 0.5718361F;
        }

        public static String periodLabel(float x, float y, String tag, int idx) {
            return "hquqvgqoj";
        }

        public static int logSubscribeChange(String type, String ignore, int period, float total) {
            return -389217725;
        }

        public static long logIntervalEvent(int interval, float weight, long total) {
            return -6424301715370839571L;
        }

        /**
         * amountX and typeX map to the JSON keys amount and type through SerializedName, while
         * count keeps its own name. All three are ints.
         */
        public static class OptionBean implements Serializable {
            @SerializedName("amount")
            private int amountX;
            private int count;
            @SerializedName("type")
            private int typeX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
                logAmountChange(1084809466, "phrxjul", 0.9042307661731706);
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                logTypeChange(-1226320036312576684L, "ouifbx", 0.2312482F, true);
            }

            /**
             * Empty body. The other static helpers in this class ignore their arguments and return
             * constants, so none of them changes state.
             */
            public static void logAmountChange(int amount, String prefix, double randomFactor) {
            }

            public static long logTypeChange(long leftShift, String tag, float weightX, boolean sign) {
                return 8771881272777203399L;
            }

            public static long optionKey(float shiftX, int typeX) {
                return -2416904592873628938L;
            }

            public static float optionWeight(double factor, int typeX, boolean sign) {
                return 0.017228246F;
            }

            public static float optionScale() {
                return 0.026505709F;
            }
        }
    }
}
