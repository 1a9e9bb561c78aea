/*
 * scaleFactor returns one fixed float constant, ignoring all four of its arguments.
 */
package app.core.main.modules.ui.animation;

public class AnimationScale {

    public static float scaleFactor(boolean hasSubs, boolean retina, String scaleName, float value) {
        return 0.24550337F;
    }
}
