package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that inflates one layout after a discarded level lookup.
     */
    public class LevelActivity extends Activity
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
            // getLevel ignores both flags and the count; the result is not stored.
            getLevel(true, false, -130847197);
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_qfafbi3);
        }

      /**
       * Constant priority; text is never read, so null is accepted.
       */
      public static double getPriority(boolean flag, long amount, String text, int count) { return 0.6933563745894644d; }
      public static int getLevel(boolean first, boolean second, int count) { return 416633219; }
}
