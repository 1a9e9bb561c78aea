package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity whose onCreate only restores state via super and inflates its layout.
     */
    public class OpacityActivity extends Activity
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
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_imeukfode1);
        }

      /**
       * Returns a fixed opacity for any text, null or empty included, since text is never read.
       */
      public static float getOpacity(String text) { return 0.5552205f; }
}
