package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that shows one layout and keeps no state between creations.
     */
    public class FactorActivity extends Activity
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
            // The returned float is discarded, so removing this call leaves the screen unchanged.
            getFactor();
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_disnto3);
        }

      /**
       * Always yields the same constant; there are no inputs to validate.
       */
      public static float getFactor() { return 0.19743353f; }
}
