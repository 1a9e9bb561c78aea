/*
 * Groups shared integer constants; Level names the values 1 through 5.
 */
package app.ads2;

public interface AdConstants {

    interface Level {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }
}
