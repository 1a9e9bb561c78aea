/*
 * Declares a callback taking an intent and its exception, returning a boolean.
 */
package app.navigation;

import android.content.Intent;

public interface ErrorHandler {

    boolean handleError(Intent intent, Exception exception);
}
