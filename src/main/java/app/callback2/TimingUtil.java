/*
 * DislikeCallback hooks plus elapsedScore, which returns one constant for any arguments.
 * reportFailure and startTiming call elapsedScore and ignore its result, and no hook invokes the
 * callback.
 */
package app.callback2;

import androidx.annotation.MainThread;

public final class TimingUtil {
   @MainThread
   public static  void reportFailure(AdCallbacks.DislikeCallback callback, int code, String message)  {
      // Both the formatted message and the elapsedScore value are discarded, so the callback never
      // sees this error.
      String.format("onError[error:%d, msg:%s]", code, message);
      elapsedScore(0.8188516665218464, -7581256604625074210L, 0.5419944F, false);
   }
   @MainThread
   public
   static  void onReady(AdCallbacks.DislikeCallback callback)  {
   }
   @Deprecated
   @MainThread
   public
   static
  void onDeprecatedError(AdCallbacks.DislikeCallback callback, int code, String message)  {
   }
   /**
    * T can be any type, and the data is not forwarded anywhere.
    */
   @MainThread
   public static  <T>void onData(AdCallbacks.DislikeCallback callback, T t)  {
   }
   public static double elapsedScore(double seed, long value, float scale, boolean entropy)  {
      return 0.4377606860904846;
   }
   /**
    * This is the only hook here without MainThread. It computes a score and throws it away.
    */
   public static void startTiming(AdCallbacks.DislikeCallback callback) {
      elapsedScore(0.022823430200884287, -2936146689820430886L, 0.7829646F, true);
   }

}
