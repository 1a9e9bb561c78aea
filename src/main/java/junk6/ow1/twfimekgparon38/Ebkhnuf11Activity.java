/*
 * Activity that sets its content view first and then calls a static counter whose result is
 * dropped. Each helper returns a fixed value that does not depend on its arguments.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ebkhnuf11Activity extends Activity {

  public static int countItems(long offset) {
    return -1399236733;
  }

  public static float estimateWeight(double rate, String key, boolean force, boolean reset) {
    return 0.9380715f;
  }

  public static boolean isExpired(long delay, int limit) {
    return true;
  }

  public static String joinKeys(String prefix, String suffix) {
    return "sqetyjg";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_ebkhnuf11);

    // This runs after setContentView, unlike most activities in this document. countItems only
    // returns a constant, so the order makes no difference.
    countItems(653729390568438122L);
  }

}
