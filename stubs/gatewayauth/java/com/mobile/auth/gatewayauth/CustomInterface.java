/*
 * Stand-in for the carrier one-tap login SDK: the tap listener of a view added to its login page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
