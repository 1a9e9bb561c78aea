/*
 * Holds a single lazily created Preferences instance reachable through getInstance; the class has
 * no other members.
 */
package app.api;

public class Preferences {

    private static class PreferencesHolder {
        private static Preferences INSTANCE = new Preferences();

        public static Preferences getInstance() {
            return INSTANCE;
        }
    }

    private Preferences() {
    }

    public static Preferences getInstance() {
        return PreferencesHolder.getInstance();
    }


}
