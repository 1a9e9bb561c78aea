/*
 * Holds one lazily created instance reachable through getInstance, and keeps no state of its own.
 */
package app.identify;

public class ConfigStore {

    public static class SingletonHolder {
        private static ConfigStore instance = new ConfigStore();

        private SingletonHolder() {
        }

        public static ConfigStore getInstance() {
            return instance;
        }
    }

    public static ConfigStore getInstance(){
        return SingletonHolder.getInstance();
    }

    private ConfigStore() {
    }

}
