package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.annotations.meta.NicknameMeta;

/**
 * Nickname for NullnessSpec with when set to MAYBE.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@NullnessSpec(when = When.MAYBE)
@NicknameMeta
public @interface MaybeQualifier {
}
