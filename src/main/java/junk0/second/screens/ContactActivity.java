/*
 * Contact screen whose onCreate calls setContactVisible and then inflates its layout. Two helpers
 * have empty bodies and two return fixed doubles.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ContactActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContactVisible(true, 0.85359156F);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_pfkwy6);
    }

    /**
     * Nothing is saved, because the body is empty.
     */
    public static void saveContact( String name, long id, long time ){
    }

    public static double getContactWeight(){
        return 0.8588115320551188;
    }

    public static void setContactVisible( boolean visible, float alpha ){
    }

    /**
     * Returns the same score for every id.
     */
    public static double getContactScore( long id ){
        return 0.3449233386481817;
    }

}
