/*
 * Activity that calls bucket with two negative ints and a ratio, discards the result, then sets
 * its fixed layout.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tmiayxipd4Activity extends Activity {
    public static double mix(boolean flag,long amount){
        return 0.4536230338547903;
    }
    /**
     * The same int comes back for every input, whatever the signs of the counts.
     */
    public static int bucket(int count,int other,double ratio){
        return 1143436691;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Tmiayxipd4Activity.bucket(-955032689,-1406210136,0.047228047328539025);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_tmiayxipd4);
    }
}
