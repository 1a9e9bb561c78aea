/*
 * Stand-in for the fusion sign-in service's SMS API, which can't be had here: a code request is
 * answered as not sent.
 */
package sms;

import android.content.Context;

import com.dorsarix.fusion.auth.net.SendVerifyRespone;

public class SmsHttpApi {
    public static SendVerifyRespone sendVerifyCode(Context context, String phoneNumber) {
        return new SendVerifyRespone();
    }
}
