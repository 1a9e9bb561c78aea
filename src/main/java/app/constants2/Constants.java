/*
 * Static helpers that each return one fixed value and ignore every argument; isAlwaysTrue returns
 * true for any input.
 */
package app.constants2;

public final class Constants {
  public static String fixedName() {
    return "dtvvjld";
  }

  public static String fixedLabel(float a, double b, float c) {
    return "qjkjixi";
  }

  public static long fixedLong(int a, int b, int c, long d) {
    return 8376306963861089094L;
  }

  public static boolean isAlwaysTrue(long a) {
    return true;
  }

  public static double fixedRatio(long a) {
    return 0.9992043798554103;
  }
}
