/*
 * Stand-in for the carrier one-tap login SDK: handed the view of a layout added to its login page.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
