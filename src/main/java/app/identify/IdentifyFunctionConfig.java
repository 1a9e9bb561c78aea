package app.identify;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.bean.AdConfig;
import sdk.api.AppContext;
import sdk.api.ConfigCallbacks;

public class IdentifyFunctionConfig {
    private static final String CONFIG_TAG = "IdentifyFunctionConfig";

    private boolean homepageAd;

    private boolean membershipPage;
    private boolean openMemberBtn;
    private double couponAmount;

    private double couponConditionalAmount;

    /**
     * The 0.5 default here matches the fallback in loadConfig, so the value is the same before and
     * after a response that lacks the key.
     */
    private double rareGoodsLimit = 0.5;

    private AdConfig config;

    private IdentifyFunctionConfig() {
        homepageAd = true;
        membershipPage = false;
        openMemberBtn = false;
    }

    public static IdentifyFunctionConfig getInstance() {
        return IdentifyFunctionConfig.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static IdentifyFunctionConfig instance = new IdentifyFunctionConfig();

        public static IdentifyFunctionConfig getInstance() {
            return instance;
        }
    }

    public String getCouponAmountText() {
        // The pattern "0.##" keeps at most two decimals and drops trailing zeros, for example 5.0
        // gives "5" and 3.456 gives "3.46".
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(couponAmount);
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public String getCouponConditionalAmountText() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(couponConditionalAmount);
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public AdConfig getConfig() {
        return config;
    }

    /**
     * Values update only when AppContext delivers a response, and until then the getters return
     * the constructor defaults.
     */
    public void loadConfig() {
        if (AppContext.getConfigService() != null) {
            AppContext.getConfigService().loadConfig(new ConfigCallbacks.JsonResponseCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        String resultStr = response.toString();
                        // The JSON keys are case-sensitive and do not match the field names, for
                        // example "homepageAD" and "membershippage".
                        rareGoodsLimit = response.optDouble("rareGoodsLimit", 0.5);
                        homepageAd = response.optBoolean("homepageAD", true);
                        JSONObject ScanfunctionConfig = response.optJSONObject("ScanfunctionConfig");
                        // When ScanfunctionConfig is absent, the membership and coupon fields keep
                        // their earlier values instead of being reset.
                        if (ScanfunctionConfig != null) {
                            membershipPage = ScanfunctionConfig.optBoolean("membershippage", false);
                            openMemberBtn = ScanfunctionConfig.optBoolean("openmemberBtn", false);
                            couponAmount = ScanfunctionConfig.optDouble("coupon_amount", 0);
                            couponConditionalAmount = ScanfunctionConfig.optDouble("coupon_conditional_amount", 0);
                        }
                        try {
                            // A Gson failure leaves config at its earlier value, which is null if
                            // no parse has ever succeeded. The fields set above still take effect.
                            config = GsonUtils.fromJson(resultStr, AdConfig.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }
}
