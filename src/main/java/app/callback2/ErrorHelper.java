/*
 * Static hooks for an AdCloseCallback and two ratio helpers. Every hook leaves the callback
 * uncalled, and computeRate and getRatio return constants regardless of arguments.
 */
package app.callback2;

public final class ErrorHelper {

   @androidx.annotation.MainThread
      public static void onShown(AdCallbacks.AdCloseCallback listener)  {
      }

      public static double computeRate(float scale, double rate)  {
         return 0.2322248777438719;
      }
   @androidx.annotation.MainThread
      public static void reportError(AdCallbacks.AdCloseCallback callback, int code, String message)  {
         // The message built here and the getRatio result are discarded. The callback's onError is
         // never invoked.
         String.format("onError[error:%d, msg:%s]", code, message);
         getRatio();
      }

   @androidx.annotation.MainThread
      public static  void onHidden(AdCallbacks.AdCloseCallback callback)  {
      }

   @androidx.annotation.MainThread
      public static  void onPaused(AdCallbacks.AdCloseCallback callback)  {
      }

   @androidx.annotation.MainThread
      public static  void onResumed(AdCallbacks.AdCloseCallback callback)  {
      }
   public static double getRatio()  {
      return 0.5575465084567705;
   }

}
