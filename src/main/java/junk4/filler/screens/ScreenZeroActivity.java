/*
 * Activity that calls isExpired, ignores its false result, and inflates a fixed layout.
 * parseVersion and toTimestamp return the same number for any version string or day count, and
 * isReady returns true on every call.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenZeroActivity extends Activity {
   public static boolean isReady(){
      return true;
   }

// Starts the activity.
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isExpired();
      setContentView(R.layout.junk4_ypkqw5_wmfgpbnj94_activity_exsdaviye0);
   }

   public static int parseVersion(String version){
      return -736387542;
   }

   public static boolean isExpired(){
      return false;
   }

   public static long toTimestamp(int days){
      return -673192846990677101L;
   }
}
