/*
 * Declares a type annotation listing classes; RUNTIME retention lets code read the list through
 * reflection while the app runs.
 */
package app.ads.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IncludedModules {

    Class<?>[] value();
}
