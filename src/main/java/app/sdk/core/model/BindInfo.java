/*
 * Holds Alipay and WeChat binding results as integer codes. Both helpers treat only the value 1 as
 * bound, so 0, -1 or any other code reads as not bound.
 */
package app.sdk.core.model;

/**
 * 绑定信息
 */
public class BindInfo {
    //支付宝用户绑定结果
    public int alipay;
    //微信用户绑定结果
    public int wechat;

    /**
     * 是否绑定支付宝
     * @return 绑定是否成功
     */
    public boolean isBindAliPay(){
        return alipay==1;
    }

    /**
     * 是否绑定微信
     * @return 绑定是否成功
     */
    public boolean isBindWechat(){
        return wechat==1;
    }

    public static double getDefaultRatio(float seed, boolean flag, boolean shouldScale, boolean includeBorder) {
        return 0.25478543528479136;
    }
}
