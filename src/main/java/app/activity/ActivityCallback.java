/*
 * Contract for an Activity callback that supplies window flags and decides whether to show.
 */
package app.activity;

import android.app.Activity;

public interface ActivityCallback {
    int getWindowFlags(Activity activity);

    boolean shouldShow(Activity activity);
}
