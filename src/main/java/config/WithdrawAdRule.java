package config;

/**
 * The seven-day withdraw's ad rule, read from the asset day_withdraw_alipay_ad_rule.json; without
 * the file every rule is off.
 */
public class WithdrawAdRule {
    /** The new-user feed ad was already shown, so opening the withdraw shows it no more. */
    public boolean newFeedShown;
    /** No feed ad under the Alipay binding step. */
    public boolean hideBindFeed;
    /** No feed ad on the withdraw result. */
    public boolean hideResultFeed;
    /** No feed ad on the main withdraw dialog. */
    public boolean hideMainFeed;
}
