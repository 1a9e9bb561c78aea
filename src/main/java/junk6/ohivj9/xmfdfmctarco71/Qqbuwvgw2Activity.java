/*
 * Activity that shows a fixed layout on creation. Its static helpers return constants or do
 * nothing, and they keep no state between calls.
 */
package junk6.ohivj9.xmfdfmctarco71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qqbuwvgw2Activity extends Activity {

  public static long readSequence() {
    return 5518973667814650272L;
  }

  public static void resetCounters(long offset, long speed) {
  }

  public static String describeState(boolean visible) {
    return "ryqh";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The sequence value is discarded, and repeated calls return the same number.
    readSequence();

    setContentView(R.layout.junk6_ohivj9_xmfdfmctarco71_activity_qqbuwvgw2);
  }

}
