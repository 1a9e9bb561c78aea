/*
 * Runtime annotation carrying one string, which is empty when the user omits it.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaAnnotation
public @interface Named {
    String value() default "";
}
