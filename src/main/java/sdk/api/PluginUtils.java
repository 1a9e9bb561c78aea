/*
 * Ad helpers with fixed results: describeAdState gives one string for either flag value,
 * computeEcpm and getAdLimit return constants, and reportAdError returns without doing anything.
 */
package sdk.api;

public final class PluginUtils {
    public static String describeAdState(boolean enabled){
        return "aqxeectalu";
    }

    public static double computeEcpm(int price, boolean hasVideo, int weight) {
        return 0.7567356850948509d;
    }

    public static int getAdLimit(){
        return -944210156;
    }

    /**
     * Interface name only. pelveVia is never dereferenced.
     */
    public static String getName(sdk.api.PelveVia pelveVia) {
        return sdk.api.PelveVia.class.getName();
    }

    public static void reportAdError(){ }

}
