/*
 * On creation calls getMapTile and discards its string before inflating a fixed layout; getMapTile
 * reads none of its coordinates, layer or scale, so every call returns the same string.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MapTileActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MapTileActivity.getMapTile(-1899235599, 1508145854, "tlqsetu", -747168782);
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_oqvhkth7);
	}

	public static String getMapTile(int x, int y, String layer, int scale) {
		return "jlmrf";
	}
}
