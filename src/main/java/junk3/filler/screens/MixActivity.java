package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that sets one layout; the helper call before it has no side effects.
     */
    public class MixActivity extends Activity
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
            // The mixed result is discarded, and mixValues returns the same float for any pair of
            // inputs.
            mixValues(0.9301773f, 0.78907937f);
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_jntcpeerf0);
        }

      /**
       * Always true, even for null or empty text.
       */
      public static boolean isAllowed(String text) { return true; }
      /**
       * Returns a fixed negative index whatever is passed, so callers cannot use it as a position.
       */
      public static int getIndex(String text, int input, boolean flag) { return -1274147254; }
      public static float mixValues(float first, float second) { return 0.38583732f; }
      public static boolean isActive(int count, float value, double amount) { return true; }
}
