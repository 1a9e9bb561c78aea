package app.navigation;

import android.content.Context;

import com.aliwx.android.nav.c;

/**
 * Plays the screen transition for the given type after a start.
 */
public interface TransitionAnimator {

    void animate(Context context, c.d transitionType);
}
