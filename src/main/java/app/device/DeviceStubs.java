/*
 * Static helpers whose four methods each return a fixed constant and ignore all arguments; no
 * state is kept and nothing is computed.
 */
package app.device;

public class DeviceStubs {

    public static long getSeed(double flag, int width, float flag2) {
        return 6020993493925391022L;
    }

    public static float getScale(double flag) {
        return 0.341358F;
    }

    public static String getLabel(float flag, double flag2, long flag3) {
        return "wpkkbobgh";
    }

    public static boolean isActive(double flag) {
        return false;
    }

}
