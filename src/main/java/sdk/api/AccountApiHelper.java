/*
 * Static account helpers that give fixed results; getName returns AccountApi's class name without
 * reading its argument.
 */
package sdk.api;

public final class AccountApiHelper {

    public static String formatAccount(){
        return "vmyinl";
    }

    public static boolean isAccountValid(float from){
        return false;
    }

    public static String getName(sdk.api.AccountApi account) {
        return sdk.api.AccountApi.class.getName();
    }
}
