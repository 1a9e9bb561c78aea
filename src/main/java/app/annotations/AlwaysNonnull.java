package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.annotations.meta.NicknameMeta;

/**
 * Nickname for NullnessSpec with when fixed to ALWAYS.
 */
@NullnessSpec(when = When.ALWAYS)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@NicknameMeta

public @interface AlwaysNonnull {
}
