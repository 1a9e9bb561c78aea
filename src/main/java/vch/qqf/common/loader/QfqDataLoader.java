package vch.qqf.common.loader;

/** The app's data that the SDK reads. */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
