package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that inflates one layout after a discarded blend computation.
     */
    public class BlendActivity extends Activity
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
            // None of the four arguments is read and the return value is dropped.
            getBlend(0.2117813079240719d, true, 0.7546868319808476d, -6536767428513714542l);
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_wsadlp4);
        }

      /**
       * getMix returns the same float for any two longs; no overflow can occur because nothing is
       * computed.
       */
      public static float getMix(long first, long second) { return 0.6995659f; }
      public static double getBlend(double first, boolean flag, double second, long amount) { return 0.7048803710624733d; }
}
