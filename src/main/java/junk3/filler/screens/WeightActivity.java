package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that only inflates its layout; onCreate makes no other calls.
     */
    public class WeightActivity extends Activity
    {
        /**
         * Called when the activity is first created. This is where you should do all of your normal static
         * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
         * containing the activity's previous state, if that state was captured.
         * Always followed by onStart().
         */

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_gsysvy7);
        }

      /**
       * The body is empty, so no count or value, including zero or negative, has any effect.
       */
      public static void applyOffset(int count, double value) { }
      /**
       * Returns a fixed double; text may be null without failing because it is never read.
       */
      public static double getWeight(boolean flag, String text, double value) { return 0.5325495482204973d; }
      public static float getScale(int count) { return 0.08899182f; }
      /**
       * Always false regardless of arguments.
       */
      public static boolean isEnabled(String text, long amount, double value, boolean flag) { return false; }
}
