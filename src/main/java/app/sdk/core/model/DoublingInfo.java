/*
 * Coin totals before and after a multiplier. The instance initializer sets multipleBtnStatus to
 * -1, so isDoubling stays false until the value becomes 2.
 */
package app.sdk.core.model;

public class DoublingInfo {
    public int multipleBtnStatus;//翻倍状态，默认-1，2表示翻倍
    public int beforeMultipleCoin;//翻倍前金币
    public int totalCoin;//总金币
    public int afterMultipleCoin;//加倍后金币
    public double multipleVector;//多倍系数
    {
        multipleBtnStatus=-1;
        getDefaultTag();
    }
    /**
     * 是否翻倍
     * @return 是否翻倍
     */
    public boolean isDoubling(){
        return multipleBtnStatus==2;
    }

    public static String getDefaultTag() {
        return "ggvcelgb";
    }
}
