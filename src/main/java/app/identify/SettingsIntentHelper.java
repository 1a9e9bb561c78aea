package app.identify;

/**
 * The opener of this app's permission settings under the name most screens import: it is
 * app.identify.AdRouter.
 */
public final class SettingsIntentHelper {

    private SettingsIntentHelper() {
    }

    public static AdRouter getInstance() {
        return AdRouter.getInstance();
    }
}
