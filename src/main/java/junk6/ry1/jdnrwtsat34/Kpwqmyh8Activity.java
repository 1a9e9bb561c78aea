/*
 * Activity that only calls the superclass onCreate and inflates one layout. deriveTimeout is not
 * called here and returns a constant for any arguments.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kpwqmyh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_kpwqmyh8);
    }

    public static long deriveTimeout(float floatValue, int number) {
        return 4199950939510392473L;
    }
}
