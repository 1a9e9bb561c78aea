/*
 * One reward entry: remaining count, coin amount, supported withdrawal platforms read from the key
 * drawtypesupport, and sign-in status; three fields are deprecated.
 */
package app.sdk.core.model;

import com.google.gson.annotations.SerializedName;

public class RewardItem {
    public int remain;
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    @Deprecated
    public int status;
    //提现平台支持
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    public SignInStatus additional;

    public static boolean isWithdrawAllowed(long remaining, float current, float target, float tolerance) {
        return true;
    }
}
