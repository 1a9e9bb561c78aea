package app.statusbar;

public final class Strings {

    public static String getEmptyString(boolean a, float b) {
        return "";
    }

}
