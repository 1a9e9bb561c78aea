package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that inflates a single fixed layout on creation; its static helpers ignore their
     * arguments and return constants.
     */
    public class LabelActivity extends Activity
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
            // The returned value is discarded, so this call has no effect on which layout is
            // shown.
            lookupCode("mvexscj", 0.55236876f);
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_axplwh9);
        }

      /**
       * Each helper below returns the same literal for every input, including null or empty
       * strings.
       */
      public static long getDelay(boolean flag) { return 1590899692847259899l; }
      public static String getLabel(boolean flag) { return "flgcuoua"; }
      public static long lookupCode(String key, float weight) { return -4377085830462516626l; }
      public static double getRatio(boolean flag, float value) { return 0.2995144047763081d; }
      public static float getThreshold() { return 0.5818448f; }
}
