/*
 * Declares a member-less marker annotation that is kept at runtime and appears in generated
 * documentation.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Visible {
}
