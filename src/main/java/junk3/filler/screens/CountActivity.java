package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

    /**
     * Activity that inflates one layout on creation and holds no fields.
     */
    public class CountActivity extends Activity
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
            // The returned count is not stored, so this line leaves no trace.
            getCount();
            setContentView (R.layout.junk3_eq7_dxdmwqeuy0_activity_jtfny5);
        }

      /**
       * Constant result; calling it repeatedly always gives the same number.
       */
      public static int getCount() { return 105856211; }
}
