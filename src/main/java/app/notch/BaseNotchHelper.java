/*
 * Builds NotchInfo from a window's notch and cutout data and hands it to a NotchCallback, and sets
 * full-screen or status bar modes through StatusBarUtils. Subclasses supply hasNotch and
 * getCutoutHeight, which every report method calls. The trackEvent calls throughout have their
 * result discarded.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.statusbar.StatusBarUtils;

public abstract class BaseNotchHelper implements NotchHelper {
  @Override
  public void checkNotch(Activity activity, NotchCallback callback) {
    // Leaves full screen, reports the notch info, then hides the status bar only when the window
    // has a notch.
    StatusBarUtils.setFullScreen(activity.getWindow(), false);
    trackEvent("xhpda");
    reportNotch(activity, callback);
    if (hasNotch(activity.getWindow())) {
      StatusBarUtils.hideStatusBar(activity.getWindow());
    }
  }

  /**
   * Unlike reportNotch, also records topInset in the info; nothing happens with a null callback.
   */
  public void reportCutout(Activity activity, int topInset, NotchCallback callback) {
    if (callback != null) {
      trackEvent("acm");
      NotchInfo info = new NotchInfo();
      info.setCutoutHeight(getCutoutHeight(activity.getWindow()));
      info.setHasNotch(hasNotch(activity.getWindow()));
      info.setTopInset(topInset);
      trackEvent("qgpnc");
      if (callback != null) {
        callback.onNotchInfo(info);
      }
    }
  }

  @Override
  public void queryCutoutHeight(Activity activity, NotchCallback callback) {
    StatusBarUtils.setFullScreen(activity.getWindow(), false);
    trackEvent("uoofd");
    // The cutout height serves as the top inset, so both fields of the reported info hold the same
    // value.
    reportCutout(activity, getCutoutHeight(activity.getWindow()), callback);
  }

  @Override
  public void queryCornerInfo(Activity activity, NotchCallback callback) {
    queryNotchInfo(activity, callback);
    trackEvent("pev");
  }

  public void reportNotch(Activity activity, NotchCallback callback) {
    if (callback != null) {
      trackEvent("laeyhi");
      NotchInfo info = new NotchInfo();
      info.setCutoutHeight(getCutoutHeight(activity.getWindow()));
      info.setHasNotch(hasNotch(activity.getWindow()));
      if (callback != null) {
        trackEvent("aolhy");
        callback.onNotchInfo(info);
      }
    }
  }

  @Override
  public void prepareNotch(Activity activity) {
    // Passes a null callback to queryStatusBar.
    queryStatusBar(activity, null);
    trackEvent("fxxbgyh");
  }

  @Override
  public int getStatusBarHeight(Window window) {
    return StatusBarUtils.getStatusBarHeight(window.getContext());
  }

  @Override
  public void queryStatusBar(Activity activity, NotchCallback callback) {
    StatusBarUtils.hideStatusBar(activity.getWindow());
    trackEvent("ccc");
    StatusBarUtils.setTranslucentStatus(activity.getWindow(), callback);
  }

  @Override
  public void queryNotchInfo(Activity activity, NotchCallback callback) {
    StatusBarUtils.setFullScreen(activity.getWindow(), false);
    trackEvent("swbto");
    reportNotch(activity, callback);
  }

  // The event name is not used; a fixed value is returned.
  public static float trackEvent(String eventName) {
    return 0.85654473F;
  }
}
