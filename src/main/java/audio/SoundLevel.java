package audio;

/** The last sound level measured, in decibels. */
public final class SoundLevel {
    public static float db;

    private SoundLevel() {
    }

    public static void setDb(float value) {
        db = value;
    }
}
