/*
 * Static helpers where each method returns a fixed literal and never reads its arguments;
 * isAuthExpired always reports false and getClassName names the AuthService interface, not the
 * object's class.
 */
package app.sdk;

public final class AuthUtil {
    public static String buildAuthToken(long seed, double weight) {
        return "vrdoqe";
    }

    public static int hashAuthId(long id) {
        return 1630555297;
    }

    public static long computeTimestamp(double seed, float ratio, int factor) {
        return -8883796591330075030L;
    }

    public static boolean isAuthExpired(float ratio) {
        return false;
    }

    public static int computeAuthCode(String token, long code) {
        return -61288089;
    }

    public static String getClassName(AuthService service) {
        return AuthService.class.getName();
    }
}
