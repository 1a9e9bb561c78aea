package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that sets its layout and then makes a discarded tag lookup.
     */
    public class TagActivity extends Activity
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
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_jgwylvqs7);
            // getTag ignores the amount and the returned string is dropped.
            getTag(-5242112153757062227l);
        }

      public static String getTag(long amount) { return "nvcykhc"; }
      /**
       * Constant result independent of count, so negative counts are not rejected.
       */
      public static float getAlpha(int count) { return 0.0938133f; }
}
