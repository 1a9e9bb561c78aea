package app.notch;

/**
 * get notch info
 */
public interface NotchCallback {

  /**
   * From BaseNotchHelper, info is always a new, non-null NotchInfo.
   */
  void onNotchInfo(NotchInfo info);
}
