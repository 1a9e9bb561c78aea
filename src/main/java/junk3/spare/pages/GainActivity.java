package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that shows one layout after a discarded gain computation.
     */
    public class GainActivity extends Activity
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
            // None of the three arguments affects the result, which is dropped anyway.
            getGain(0.02485019f, 0.9805475721993185d, 0.49793184f);
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_sckgpydc4);
        }

      /**
       * Always returns the same float, so no range checks on the inputs apply.
       */
      public static float getGain(float first, double value, float second) { return 0.81471664f; }
}
