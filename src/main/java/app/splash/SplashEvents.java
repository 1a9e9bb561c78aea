package app.splash;

/** Callbacks around the ads that the app shows outside its pages. */
public final class SplashEvents {
    private SplashEvents() {
    }

    /** Told when the ad layer is ready; onAdClose and onAdShow return whether they handled the event. */
    public abstract static class SdkCallback {
        public abstract void onReady();

        public boolean onAdClose(String adPosition) {
            return false;
        }

        public boolean onAdShow(String adPosition) {
            return false;
        }
    }
}
