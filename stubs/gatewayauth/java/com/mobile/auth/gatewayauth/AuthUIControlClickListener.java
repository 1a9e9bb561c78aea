/*
 * Stand-in for the carrier one-tap login SDK: the listener for taps on its login page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
