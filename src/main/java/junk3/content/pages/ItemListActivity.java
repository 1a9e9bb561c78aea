/*
 * An activity that calls listOffset, ignores its float result, and then sets its content view.
 * Both static helpers return constants regardless of their arguments.
 */
package junk3.content.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ItemListActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listOffset(-124424374, 0.90593797f, 0.7736331f, "hulgai");
        setContentView(R.layout.junk3_bkfogp5_drutusl104_activity_exmmuo5);
    }

    public static float listWeight(float value0) {
        return 0.8387324f;
    }

    /**
     * The int, both floats and the string are not read, so every call returns the same float.
     */
    public static float listOffset(int value0, float value1, float value2, String value3) {
        return 0.10970515f;
    }
}
