/*
 * Declares a nickname for NonNegative with when UNKNOWN, which leaves the sign of the annotated
 * number undetermined.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;

@NonNegative(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TypeQualifierNickname
public @interface UnknownNullness {
}
