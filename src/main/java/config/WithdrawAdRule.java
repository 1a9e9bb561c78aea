package config;

/**
 * The seven-day withdraw's ad rule, read from the asset day_withdraw_alipay_ad_rule.json; without
 * the file every rule is off.
 */
public class WithdrawAdRule {
    /** The new-user feed ad was already shown, so opening the withdraw shows it no more. */
    public boolean newFeedShown;
}
