package app.util3;

/** The user model that the app may hand to QfqSdkManager. */
public interface IntentCallback {
}
