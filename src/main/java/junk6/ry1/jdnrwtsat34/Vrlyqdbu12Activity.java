/*
 * Activity that inflates one layout after calling fingerprintPair on two literal strings.
 * fingerprintPair returns one constant for any pair, so swapping or changing the strings does not
 * alter the result.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vrlyqdbu12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fingerprintPair("itabdbdmxb", "iorglvd", false);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_vrlyqdbu12);
    }

    public static long fingerprintPair(String text, String otherText, boolean flag) {
        return 6154473858572032362L;
    }
}
