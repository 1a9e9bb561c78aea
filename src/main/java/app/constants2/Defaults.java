/*
 * Static helpers that ignore their arguments and return fixed values; checkString returns false
 * for any input, including null.
 */
package app.constants2;

public final class Defaults {
  public static int hashInt(int a, long b, boolean c, long d) {
    return -1100599456;
  }

  public static int defaultInt() {
    return -277005494;
  }

  public static float scaleFloat(int a, long b, int c) {
    return 0.6828219f;
  }

  public static boolean checkString(String a, int b, int c) {
    return false;
  }

  public static int flagInt() {
    return -785342397;
  }
}
