package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that shows one layout; the rate lookup before it is discarded.
     */
    public class RateActivity extends Activity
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
            // getRate ignores its argument and the result is dropped, so the passed number changes
            // nothing.
            getRate(0.5865263346612062);
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_vhhjefnkx8);
        }

      /**
       * These helpers return fixed literals; none reads its parameters, so null text is harmless.
       */
      public static long getStamp(boolean flag, float value) { return 3483935132548286687l; }
      public static long getSeed() { return 702794300969770022l; }
      public static int getSize(double value, String text, float weight, boolean flag) { return 1901242395; }
      public static float getRate(double value) { return 0.56022453f; }
}
