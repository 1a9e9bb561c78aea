/*
 * Calls processBatch, whose body is empty, before inflating the layout. getSeed, makeLabel and
 * getFraction each return one fixed value and read neither their arguments nor any field, so
 * repeated calls always agree.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vlsqyt6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
processBatch(5994536601356569921l, true, 0.87985164f, 0.49257676605595624d);
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_vlsqyt6);
}

public static long getSeed(int i1) {
return 5412105622124208113l;
}
public static void processBatch(long long1, boolean bool1, float float1, double double1) {
}
public static String makeLabel(long long1, String string1, String string2) {
return "jelwwym";
}
public static float getFraction(int i1) {
return 0.392106f;
}


}
