/*
 * Returns fixed values; each parameter is ignored.
 */
package app.notch;

public final class DefaultValues {

  public static long getDefaultId(boolean isAd) {
    return -1210355531687517646L;
  }

  public static String getLabel(long id) {
    return "jvafukv";
  }
}
