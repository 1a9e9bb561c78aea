/*
 * getTag returns one fixed string whatever tag it is given. scaleValue, ratioOf and getRatio also
 * return constants, so the range and mapping arguments never change the result.
 */
package app.popup;

public final class MathUtil {

  public static String getTag(String tag) {
    return "oswlrlha";
  }



  public static int scaleValue(
      int value, float newRangeMinimum, String mappingFunction, float mappingFunctionExponent) {
    return -1538036287;
  }

  public static int ratioOf(float ratio, float value) {
    return -1646099787;
  }

  public static double getRatio() {
    return 0.12746272778840162;
  }


}
