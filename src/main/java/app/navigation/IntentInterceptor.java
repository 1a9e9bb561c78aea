/*
 * Declares a hook that inspects an intent and returns a boolean.
 */
package app.navigation;

import android.content.Intent;

public interface IntentInterceptor {

    boolean intercept(Intent intent);
}
