package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity whose only visible work is inflating one layout in onCreate.
     */
    public class CaptionActivity extends Activity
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
            // Result is not kept; the call changes no state before the layout is set.
            getLimit();
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_cbooxyntj6);
        }

      /**
       * Returns the same string whatever flags, value or count are passed, null included.
       */
      public static String getCaption(boolean first, boolean second, float value, int count) { return "awbte"; }
      public static int getLimit() { return 1886403601; }
}
