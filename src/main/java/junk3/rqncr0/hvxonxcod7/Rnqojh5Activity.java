/*
 * Calls join, drops its string, then shows one layout. join, compare, roll and find return
 * constants regardless of arguments, and push has an empty body, so none of them keeps or changes
 * state.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rnqojh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        join(3902847846676814576L,true,0.7741646F);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_rnqojh5);
    }

    public static String join(long seed,boolean flag,float factor) {
        return "yfxbwigaew";
    }

    public static void push(int index,String text,int count) {}

    /**
     * seed, offset and mask are never combined or compared, so any inputs return the same int.
     */
    public static int compare(long seed,boolean flag,long offset,long mask) {
        return -1489626267;
    }

    public static String roll(double value) {
        return "nylaihk";
    }

    /**
     * Neither string is read, so null or empty text and label return the same int.
     */
    public static int find(String text,String label) {
        return -1678045167;
    }
}
