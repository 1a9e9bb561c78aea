/*
 * Computes a hex digest of the app's first signing certificate. getSignatureHash fetches the
 * signatures through getSignatures, digests the first one with the MessageDigest algorithm the
 * caller names, and builds an upper-case hex string. A failure at any step yields null. isEnabled
 * returns false whatever its argument.
 */
package ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringCodec;

public class SignatureHash {
    public static boolean isEnabled(String detailsEnglish) {
        return false;
    }
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            final Signature[] signatures = getSignatures(context);
            if (signatures == null) {
                return null;
            }
            // An empty signatures array throws here; the catch below turns that into null, as it
            // does NoSuchAlgorithmException for an unknown algorithm name.
            final byte[] sign = signatures[0].toByteArray();
            final MessageDigest digest = MessageDigest.getInstance(algorithm);
            final byte[] digested = digest.digest(sign);
            final StringBuilder result = new StringBuilder();
            for (final byte d : digested) {
                // Masking with 0xFF reads the byte as unsigned, so -1 becomes 255 and prints FF. A
                // value below 16, such as 10, gives the single character A, and the StringCodec
                // string is appended before it.
                final String s = Integer.toHexString(0xFF & d).toUpperCase(Locale.US);
                if (s.length() == 1) {
                    result.append(StringCodec.decode(new byte[]{-74}, new byte[]{-122, 113}));
                }
                result.append(s);
            }
            return result.toString();
        } catch (final Exception exception) {
            return null;
        }
    }
    private static Signature[] getSignatures(Context context) {
        try {
            final String packageName = context.getPackageName();
            final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (final Exception exception) {
            return null;
        }
    }
}
