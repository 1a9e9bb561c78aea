package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.annotations.meta.NicknameMeta;

/**
 * Nickname for NonNegative with when set to MAYBE.
 */
@NonNegative(when = When.MAYBE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@NicknameMeta

public @interface MaybeNonNegative {
}
