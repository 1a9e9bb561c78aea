/*
 * Request helpers that return the same value on every call: getDefaultScale, computeWeight,
 * toPercent and describeState ignore their arguments, and getName returns ApiCallback's class name
 * without using the instance.
 */
package sdk.api;

public final class RequestApiHelper {

    public static float getDefaultScale(){
        return 0.17189384f;
    }

    public static double computeWeight(long nanos, int salt, float weight) {
        return 0.18607897187381517d;
    }

    public static double toPercent(double ratio){
        return 0.7939247089660983d;
    }

    public static String describeState(boolean ok, long state){
        return "ypnstheob";
    }

    public static String getName(sdk.api.ApiCallback apiCallback) {
        return sdk.api.ApiCallback.class.getName();
    }
}
