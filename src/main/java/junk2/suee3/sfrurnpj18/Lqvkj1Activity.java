/*
 * An activity that sets its layout and then calls getStartOffset, discarding what it returns.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lqvkj1Activity extends Activity {
    /**
     * The offset passed in is ignored and the same long is returned each time.
     */
    public static long getStartOffset(long offset) {
        return 4252558876195865098L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_lqvkj1);
        getStartOffset(6807132065818922495L);
    }
}
