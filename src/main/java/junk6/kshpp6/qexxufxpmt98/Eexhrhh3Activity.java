/*
 * Shows one screen. onCreate calls countLines and discards its result before inflating the layout.
 * countLines ignores its four arguments and readTitle takes none, and both return fixed values, so
 * calling them has no side effect.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eexhrhh3Activity extends Activity {
    public static int countLines(int lineNumber, String language, long indent, String encoding) { return 2035940201; }
    public static String readTitle() { return "iiugc"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countLines(582610704, "rodjrqw", -7090853192404651089L, "ruxejbxmn");
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_eexhrhh3);
    }
}
