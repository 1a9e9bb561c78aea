package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that sets its layout first and then fires an event call.
     */
    public class EventActivity extends Activity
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
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_ypoosihf2);
            // Runs after setContentView, but sendEvent has an empty body, so order has no effect
            // here.
            sendEvent("magdg", "kiflhna", true, -318179669663599255l);
        }

      /**
       * No-op; null strings or any amount are accepted without checks.
       */
      public static void sendEvent(String first, String second, boolean flag, long amount) { }
}
