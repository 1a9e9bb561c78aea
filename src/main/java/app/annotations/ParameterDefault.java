/*
 * Applies UnknownNonnull to every parameter within the annotated scope, so those parameters start
 * with unknown nullness unless marked otherwise.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifierDefault;

@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierDefault(ElementType.PARAMETER)
@Documented
@UnknownNonnull
public @interface ParameterDefault {
}
