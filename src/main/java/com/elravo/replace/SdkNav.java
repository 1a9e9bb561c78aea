/*
 * Opens a URL through the Nav router for the given context and returns its result; the static fire
 * and the instance fireUri do the same thing.
 */
package com.elravo.replace;

import android.content.Context;

import com.aliwx.android.nav.Nav;

/**
 * Page Router
 *
 */

public class SdkNav {

    public static boolean fire(Context context, String url) {
        return Nav.from(context).navigator().open(url);
    }


    public boolean fireUri(Context context, String adUri) {
        return Nav.from(context).navigator().open(adUri);
    }
}
