package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that only inflates its layout; the static helpers are not called from here.
     */
    public class TimeoutActivity extends Activity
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
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_pomlwtoee2);
        }

      /**
       * Returns a fixed long; it is not derived from any clock or setting.
       */
      public static long getTimeout() { return 8849871629396955747l; }
      public static boolean isVisible() { return true; }
      public static boolean isSupported(float value, int first, int second) { return true; }
      /**
       * getDuration returns a fixed negative long for any count or text, so it cannot serve as a
       * real duration.
       */
      public static long getDuration(int count, String text) { return -5860691808002852578l; }
}
