package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that inflates one layout after a call that stores nothing.
     */
    public class ToleranceActivity extends Activity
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
            // setTolerance has an empty body, so the passed value is not kept anywhere.
            setTolerance(0.09965868214713003d);
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_swmemido6);
        }

      /**
       * getCode and getBucket return constants whatever arguments they get.
       */
      public static int getCode(double value) { return 1179362842; }
      public static void setTolerance(double value) { }
      public static int getBucket(boolean flag, float first, float second) { return 1993827338; }
      /**
       * Empty body; count and amount are ignored.
       */
      public static void reset(int count, long amount) { }
}
