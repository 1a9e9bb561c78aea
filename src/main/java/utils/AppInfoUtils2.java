package utils;

import android.content.Context;

import ads2.SignatureHash;

/** The app's package name and signing certificate's MD5, sent with each verify request. */
public final class AppInfoUtils2 {
    private AppInfoUtils2() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageSign(Context context) {
        return SignatureHash.getSignatureHash(context, "MD5");
    }
}
