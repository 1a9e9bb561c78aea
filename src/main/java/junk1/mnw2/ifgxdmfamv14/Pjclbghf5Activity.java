package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pjclbghf5Activity extends Activity  {
	
	public static long computeOffset(int token, long delay, double depth, long limit) {
		// The parameters are not read, so the same long comes back for any arguments and no
		// overflow or range handling arises.
		return 7901010177895556280L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Pjclbghf5Activity.computeOffset(1336109840, 4994007192037179143L, 0.660644281865479, 656903497750681141L);
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_pjclbghf5);
	}
	
}
