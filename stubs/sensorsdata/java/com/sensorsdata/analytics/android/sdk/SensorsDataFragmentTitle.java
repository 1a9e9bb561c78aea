/*
 * Stand-in for the Sensors Data analytics SDK, which is not served here. It keeps the identity,
 * the super properties and the tracked events in memory on this machine; nothing is sent.
 */
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The title a fragment reports its page views under. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsDataFragmentTitle {
    String title();
}
