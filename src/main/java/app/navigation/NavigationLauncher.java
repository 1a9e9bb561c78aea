/*
 * Declares a launch contract over a context and intent, plus four mode constants numbered 1 to 4.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

public interface NavigationLauncher {
    int MODE_NEW = 1;
    int MODE_REPLACE = 2;
    int MODE_RESUME = 3;
    int MODE_CLEAR_TOP = 4;

    boolean launch(Context context, Intent intent);
}
