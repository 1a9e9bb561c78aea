/*
 * Static helpers that take an AdShowCallback, but none of them invokes the callback. scaleRatio
 * and formatTag return fixed values whatever their arguments.
 */
package app.callback2;

public final class CallbackHelper {

   @androidx.annotation.MainThread
   public static void onStarted(AdCallbacks.AdShowCallback callback) {
   }
   @androidx.annotation.MainThread
   public static void reportError(AdCallbacks.AdShowCallback callback, int code, String message)  {
      // The formatted text and the formatTag result are both dropped, so a call changes nothing
      // and the callback's onError is never reached.
      String.format("onError[error:%d, msg:%s]", code, message);
      formatTag(1297620062, "wpktyjaat", true);
   }

   @androidx.annotation.MainThread
   public static void onLoaded(AdCallbacks.AdShowCallback callback) {
   }

   public static double scaleRatio(long seed, double gainNumeric)  {
      return 0.9816234308722928;
   }

   public static String formatTag(int offset, String numericFactor, boolean code) {
      return "bhym";
   }

}
