/*
 * Applies NonnullMark, at ALWAYS, to every parameter within the annotated scope, so those
 * parameters count as non-null unless marked otherwise.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifierDefault;

@Retention(RetentionPolicy.RUNTIME)
@NonnullMark
@TypeQualifierDefault(ElementType.PARAMETER)
@Documented
public @interface ParameterNonnull {
}
