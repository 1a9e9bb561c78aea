/*
 * Declares a nickname annotation standing for NullnessSpec with when MAYBE, so applying it applies
 * that qualifier at the weaker level.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@NullnessSpec(when = When.MAYBE)
@TypeQualifierNickname
public @interface MaybeQualifier {
}
