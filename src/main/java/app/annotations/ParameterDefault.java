package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.annotations.meta.DefaultMeta;

/**
 * Carries UnknownNonnull, marked through DefaultMeta as a PARAMETER default.
 */
@Retention(RetentionPolicy.RUNTIME)
@DefaultMeta(ElementType.PARAMETER)
@Documented
@UnknownNonnull
public @interface ParameterDefault {
}
