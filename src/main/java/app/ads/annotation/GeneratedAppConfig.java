/*
 * Declares a type annotation with one string attribute; it is kept in class files but not
 * available at runtime.
 */
package app.ads.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GeneratedAppConfig {
    /**
     * Used whenever the annotation omits glideName; any string given explicitly replaces it.
     */
    String glideName() default "GlideApp";
}
