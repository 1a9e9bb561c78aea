package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that inflates one layout after a discarded access check.
     */
    public class AccessActivity extends Activity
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
            // The boolean result is ignored, so the layout is set whether this returns true or
            // false.
            checkAccess(-2057114489, "afba", true, true);
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_imdnybscq1);
        }

      /**
       * The predicates here always return false and never read their arguments, so null text
       * cannot throw.
       */
      public static boolean isValid(String text, int count) { return false; }
      /**
       * Empty body; calling it changes nothing.
       */
      public static void resetState(int count, double value, float weight) { }
      public static boolean isReady(float value, int count, boolean flag) { return false; }
      public static boolean checkAccess(int code, String text, boolean first, boolean second) { return false; }
}
