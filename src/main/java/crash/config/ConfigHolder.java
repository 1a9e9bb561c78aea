/*
 * Lazily created singleton holding one CrashSettings; getConfig returns null until setConfig runs,
 * and each setConfig replaces the earlier object.
 */
package crash.config;

public class ConfigHolder {
    private static ConfigHolder instance = null;
    private CrashSettings config;

    private ConfigHolder() {}

    public static ConfigHolder getInstance() {
        // Checked again inside the lock so two racing threads create only one holder.
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public void setConfig(CrashSettings config) {
        this.config = config;
    }

    public CrashSettings getConfig() {
        return config;
    }
}
