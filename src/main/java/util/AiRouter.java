package util;

import android.content.Context;

/** Sizes and error codes of the custom ad adapters. */
public final class AiRouter {

    private AiRouter() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A network's error code as a number, or the given code when it is none. */
    public static int toIntOrDefault(String code, int defaultCode) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return defaultCode;
        }
    }
}
