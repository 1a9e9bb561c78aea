package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that sets its layout and then makes a discarded window lookup.
     */
    public class SpanActivity extends Activity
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
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_tiuoapr5);
            // getWindow reads none of its arguments and its result is dropped.
            getWindow(-8445985092092834350l, false, "ccffknkuc");
        }

      /**
       * Always true, including for null text.
       */
      public static boolean isEnabledFor(float first, String text, float second, double value) { return true; }
      public static long getWindow(long amount, boolean flag, String text) { return 8894536678736418799l; }
}
