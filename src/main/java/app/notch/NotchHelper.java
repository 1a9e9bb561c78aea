/*
 * Contract for notch handling: the Window methods return notch presence, cutout height and status
 * bar height, while the Activity methods adjust the window and may deliver a NotchInfo to a
 * callback.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

public interface NotchHelper {
  void checkNotch(Activity activity, NotchCallback callback);

  void queryCutoutHeight(Activity activity, NotchCallback callback);

  void queryCornerInfo(Activity activity, NotchCallback callback);

  void prepareNotch(Activity activity);

  void queryStatusBar(Activity activity, NotchCallback callback);

  void queryNotchInfo(Activity activity, NotchCallback callback);

  boolean hasNotch(Window window);
  int getCutoutHeight(Window window);
  int getStatusBarHeight(Window window);
}
