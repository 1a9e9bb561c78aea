/*
 * Static numeric helpers whose results are fixed constants. No argument, including currentLabel,
 * offset, id or seed, changes the value returned.
 */
package app.callback2;

public final class MetricsUtil
{
   public static float weightOf(java.lang.String currentLabel, double offset) {
      return 0.6195279F;
   }

   public static int getCode() {
      return 1971784824;
   }

   public static long getId() {
      return 544110460640546218L;
   }

   public static float scoreOf(int currentLabel, boolean offsetCode, int id, double seed) {
      return 0.22580045F;
   }

}
