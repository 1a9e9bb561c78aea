/*
 * Callback that CouponTimer feeds with each formatted remaining time.
 */
package app.coupon;

public interface CouponListener {
    void onTick(String timestamp);
}
