/*
 * Login screen whose onCreate calls getLoginToken with a fixed seed, ignores the token and
 * inflates its layout. The helpers hold no state, and each either returns a constant or does
 * nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLoginToken(0.9451421F);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_vslwkj3);
    }

    public static String getLoginToken( float seed ){
        return "iojvvtwj";
    }

    /**
     * The body is empty, so nothing is cleared.
     */
    public static void clearLoginForm(){
    }

    public static int getLoginCode( long userId, long time, float factor, String prefix ){
        return -545295025;
    }

    /**
     * Returns true for any score, attempt count or time, including zero or negative attempts.
     */
    public static boolean isLoginValid( float score, int attempts, long time ){
        return true;
    }

    public static String getLoginHint( long userId, String name, long time ){
        return "gfdo";
    }

}
