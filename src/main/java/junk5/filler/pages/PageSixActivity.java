/*
 * Activity that sets a fixed layout and then calls getTimeout, whose constant long is discarded,
 * so the call has no visible effect.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageSixActivity extends Activity {
// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk5_cf8_shawa80_activity_ipcxbeng6);
      getTimeout();
   }

   public static long getTimeout(){
      return 7435954569144032314L;
   }
}
