/*
 * Creates one ShareHandlerImpl when the class is first initialized and gives that same object to
 * every getService caller. The other methods return fixed values.
 */
package app.sdk.registry;

import app.sdk.handler.ShareHandlerImpl;

public class ServiceHolder {
    private static ShareHandler service;

    static {
        service = new ShareHandlerImpl();
    }

    public static ShareHandler getService() {
        return service;
    }

    public static String formatName(boolean value, int offset, double multi, int count) {
        return "sjyko";
    }

    public static String getServiceName() {
        return "aagap";
    }

    public static boolean isInitialized() {
        return true;
    }
}
