package androidx.cursoradapter;

public final class R {

    public static int yie0(final double x1, final long x2) {
        return -1533467228;
    }

    private R() {
    }
}
