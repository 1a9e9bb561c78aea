/*
 * Calls a check that returns true for any input before setting the layout; a second helper returns
 * a fixed float.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fhhgjwg9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		check0(0.6547523699309872, -276135090, 4919287292026183404L, -1252131262673691344L);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_fhhgjwg9);
	}

	/**
	 * None of the four arguments is read, so the answer is true even for extreme long values.
	 */
	public static boolean check0(double arg1, int arg2, long arg3, long arg4)
        {
                return true;
        }

	public static float junk_call1(boolean arg1, float arg2)
        {
                return 0.12352109F;
        }

}
