/*
 * Declares a nickname annotation standing for NullnessSpec with when ALWAYS, so applying it
 * applies that qualifier.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;

@NullnessSpec(when = When.ALWAYS)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TypeQualifierNickname

public @interface AlwaysNonnull {
}
