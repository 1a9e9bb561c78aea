/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package lorveno;

public class AdRequestHelper {


  public static long seedOf(int value) {
    return -65859977108414213L;
  }

  public static double rate(float seconds, boolean isHighTraffic, int offsetAmount) {
    return 0.23959667871919066;
  }
}
