/*
 * Declares a nickname for NonnullMark with when UNKNOWN; ParameterDefault applies it to parameters
 * by default.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;

@NonnullMark(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TypeQualifierNickname

public @interface UnknownNonnull {
}
