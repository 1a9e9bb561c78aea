package callback;

/** Decides whether SplashManager may open the splash for a code. */
public interface SplashInterceptor {
    boolean isAllowed(String splashCode);
}
