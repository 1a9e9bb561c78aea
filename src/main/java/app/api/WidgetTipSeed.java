/*
 * Exposes one fixed integer through a static getter.
 */
package app.api;

public class WidgetTipSeed {

    public static int getSeed() {
        return 927332317;
    }
}
