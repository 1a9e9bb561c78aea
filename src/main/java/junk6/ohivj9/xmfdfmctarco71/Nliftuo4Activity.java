/*
 * Activity that sets its content view on creation. Its static helpers return fixed values whatever
 * their arguments, so callers get the same result for every input.
 */
package junk6.ohivj9.xmfdfmctarco71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nliftuo4Activity extends Activity {

  public static boolean isEnabled() {
    return false;
  }

  public static long adjustOffset(long offset, boolean reset) {
    return -4406187578070248571L;
  }

  public static long parseCount(String label, float factor) {
    return 8641103830105149295L;
  }

  public static long measureDuration(float start, float end, String hint) {
    return 1399446836937526646L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // isEnabled always returns false and the result is ignored here, so this call never changes
    // which layout is shown.
    isEnabled();

    setContentView(R.layout.junk6_ohivj9_xmfdfmctarco71_activity_nliftuo4);
  }

}
