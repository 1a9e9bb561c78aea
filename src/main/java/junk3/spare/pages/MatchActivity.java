package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that inflates one layout and then queries a closed flag.
     */
    public class MatchActivity extends Activity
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
            setContentView (R.layout.junk3_ie5_kfqdolsuaag54_activity_cxxllrju0);
            // The result is ignored; isClosed always returns false.
            isClosed();
        }

      /**
       * Always true, regardless of inputs, including null strings.
       */
      public static boolean isMatch(String first, double value, String second, long amount) { return true; }
      public static boolean isClosed() { return false; }
}
