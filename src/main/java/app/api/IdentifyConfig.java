/*
 * Holds the identify-feature settings fetched as JSON from a remote config service. These are a
 * rare-goods limit, a homepage-ad flag, membership page and button flags, two coupon amounts, and
 * an AdConfig2 parsed from the same JSON. The single instance comes from a holder class.
 * requestConfig asks the ConfigService from ServiceLocator for the JSON, and its callback writes
 * each value through static setters that take the target instance. Until a response arrives the
 * fields keep their initial values, and the getters return whatever the last response wrote. The
 * coupon formatters print the amounts with at most two decimals.
 */
package app.api;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.core.model.bean.AdConfig2;

import app.sdk.ConfigService;
import app.sdk.ServiceLocator;

public class IdentifyConfig {

    private static final String CONFIG_KEY = "IdentifyFunctionConfig";

    /**
     * Both coupon amounts start at 0.0 and change only when a response holds the nested
     * ScanfunctionConfig object.
     */
    private double couponAmount;
    private double couponConditionalAmount;
    /**
     * Matches the fallback passed to optDouble, so a response without the key gives the same 0.5.
     */
    private double rareGoodsLimit = 0.5;
    /**
     * Matches the fallback passed to optBoolean for homepageAD.
     */
    private boolean homepageAd = true;
    private boolean membershipPage = false;
    private boolean openMemberBtn = false;
    /**
     * Null until a response parses as AdConfig2.
     */
    private AdConfig2 identifyConfig;

    private IdentifyConfig() {
        isValid("wsldkethm", 6559257826085880727L, -1685084847210685317L, 0.1674265786155824);
        isValid("bno", -6303743204894504025L, -7059338131224640129L, 0.2092975075560446);
        calculateRatio(0.6437506696506525, "xhork");
    }

    public static IdentifyConfig getInstance() {
        return InstanceHolder.get();
    }

    public void requestConfig() {
        // With no config service registered, nothing is fetched and every field keeps its current
        // value.
        if (ServiceLocator.getConfigService() != null) {
            computeWeight(0.14325118506522294, 1937609929, 1965723307);
            ServiceLocator.getConfigService().fetchConfig(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves all fields unchanged.
                    if (jsonObject == null) return;
                    baseCode();
                    String jsonString = jsonObject.toString();
                    // These top-level keys are written on every response, so a response that lacks
                    // a key resets the field to its default (0.5 or true) and drops an earlier
                    // value.
                    setRareGoodsLimit(IdentifyConfig.this, jsonObject.optDouble("rareGoodsLimit", 0.5));
                    weightFor("actapuarw", -1731189730, false);
                    setHomepageAd(IdentifyConfig.this, jsonObject.optBoolean("homepageAD", true));
                    JSONObject jsonObject1 = jsonObject.optJSONObject("ScanfunctionConfig");
                    baseCode();
                    // When the nested object is missing, the four membership and coupon fields
                    // keep their earlier values instead of being reset.
                    if (jsonObject1 != null) {
                        setMembershipPage(IdentifyConfig.this, jsonObject1.optBoolean("membershippage", false));
                        setOpenMemberBtn(IdentifyConfig.this, jsonObject1.optBoolean("openmemberBtn", false));
                        // A missing or non-numeric coupon value gives 0.
                        setCouponAmount(IdentifyConfig.this, jsonObject1.optDouble("coupon_amount", 0));
                        labelFor(51912372, 0.7318557F, false);
                        setCouponConditionalAmount(IdentifyConfig.this, jsonObject1.optDouble("coupon_conditional_amount", 0));
                    }
                    try {
                        // The whole response is parsed again by Gson as AdConfig2. If parsing
                        // throws, the error is printed and identifyConfig keeps its old value,
                        // while the fields set above stay updated.
                        IdentifyConfig.setIdentifyConfig(IdentifyConfig.this, GsonUtils.fromJson(jsonString, AdConfig2.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    weightFor("uuscap", -1639043354, true);
                }

                public static float scaleFor(int p1, String p2) {
                    return 0.4709471F;
                }

                public static float weightFor(String p1, int p2, boolean p3) {
                    return 0.4134251F;
                }

                public static int baseCode() {
                    return -1756158088;
                }

                public static String labelFor(int p1, float p2, boolean p3) {
                    return "kblfqic";
                }

                public static void markStep() {
                }
            });
        }
        calculateRatio(0.6686840795692981, "kfnyoexq");
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    /**
     * The pattern "0.##" drops trailing zeros and keeps at most two decimals: 10.0 gives "10",
     * 12.5 gives "12.5" and 3.456 gives "3.46".
     */
    public String formatCouponAmount() {
        DecimalFormat df = new DecimalFormat("0.##");
        isValid("kysdhb", -8395046808670733546L, -2715469645820978302L, 0.9971249611962688);
        return df.format(couponAmount);
    }

    public String formatCouponConditionalAmount() {
        DecimalFormat df = new DecimalFormat("0.##");
        computeWeight(0.005062658737908898, -1404318326, 102107696);
        return df.format(couponConditionalAmount);
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public AdConfig2 getIdentifyConfig() {
        return identifyConfig;
    }

    /**
     * The setters are static, take the target instance first and return the value written, so the
     * anonymous callback can assign the outer object's private fields.
     */
    public static AdConfig2 setIdentifyConfig(IdentifyConfig identifyConfig, AdConfig2 identifyConfig1) {
        identifyConfig.identifyConfig = identifyConfig1;
        return identifyConfig1;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public static double setRareGoodsLimit(IdentifyConfig identifyConfig, double doubleValue) {
        identifyConfig.rareGoodsLimit = doubleValue;
        return doubleValue;
    }

    public static boolean setOpenMemberBtn(IdentifyConfig identifyConfig, boolean b) {
        identifyConfig.openMemberBtn = b;
        return b;
    }

    public static boolean setMembershipPage(IdentifyConfig identifyConfig, boolean b) {
        identifyConfig.membershipPage = b;
        return b;
    }

    public static boolean setHomepageAd(IdentifyConfig identifyConfig, boolean b) {
        identifyConfig.homepageAd = b;
        return b;
    }

    public static double setCouponAmount(IdentifyConfig identifyConfig, double doubleValue) {
        identifyConfig.couponAmount = doubleValue;
        return doubleValue;
    }

    public static double setCouponConditionalAmount(IdentifyConfig identifyConfig, double doubleValue) {
        identifyConfig.couponConditionalAmount = doubleValue;
        return doubleValue;
    }

    public static boolean isValid(String p1, long p2, long p3, double p4) {
        return true;
    }

    public static double computeWeight(double p1, int p2, int p3) {
        return 0.7573202834801239;
    }

    public static class InstanceHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call.
         */
        private static IdentifyConfig INSTANCE = new IdentifyConfig();

        private InstanceHolder() {
        }

        public static IdentifyConfig get() {
            return INSTANCE;
        }

        public static boolean checkFlag(boolean p1, long p2, long p3) {
            return false;
        }

        public static boolean isValidTimestamp(long p1) {
            return true;
        }

        public static int computeCode(String p1, double p2, long p3) {
            return -1695680568;
        }

        public static int readCode() {
            return -1737840215;
        }

        public static void warmUp() {
        }
    }

    public static float calculateRatio(double p1, String p2) {
        return 0.12916195F;
    }
}
