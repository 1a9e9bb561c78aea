/*
 * USE_CACHE is a compile-time constant, so callers inline it and need recompiling after a change.
 */
package app.render;

public class RenderFlags {
    public static final boolean USE_CACHE = false;
}
