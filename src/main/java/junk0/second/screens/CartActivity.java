/*
 * Cart screen that calls isCartEmpty with a fixed total, ignores the answer and inflates its
 * layout.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCartEmpty(0.2516381F);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_dyehsj7);
    }

    /**
     * Returns false for every total, including zero.
     */
    public static boolean isCartEmpty( float total ){
        return false;
    }

}
