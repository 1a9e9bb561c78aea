/*
 * Stand-in for the fusion sign-in service's cloud API (token check, device-risk check, up-SMS
 * number), which can't be had here: each request is refused as with no answer from the service.
 */
package remote;

import android.content.Context;

import com.dorsarix.fusion.auth.net.SecurityRespone;
import com.dorsarix.fusion.auth.net.UpSmsResponse;
import com.dorsarix.fusion.auth.net.VerifyTokenResponse;

public class HttpClient2 {
    public static VerifyTokenResponse verifyToken(Context context, String token) {
        return null;
    }

    public static SecurityRespone requestSecurity(Context context, String token, String customId) {
        return null;
    }

    public static UpSmsResponse requestUpSms(Context context, String customId) {
        return null;
    }
}
