package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.annotations.meta.NicknameMeta;

/**
 * Nickname for NonnullMark with when set to UNKNOWN.
 */
@NonnullMark(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@NicknameMeta

public @interface UnknownNonnull {
}
