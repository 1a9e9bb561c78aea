/*
 * Declares the qualifier that AlwaysNonnull and MaybeQualifier alias with fixed when levels; it
 * has no validator.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@TypeQualifier
public @interface NullnessSpec {
    When when() default When.ALWAYS;
}
