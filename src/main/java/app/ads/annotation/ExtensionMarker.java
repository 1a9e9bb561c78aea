/*
 * Declares a type annotation with no attributes; it is kept in class files only and cannot be read
 * through reflection while the app runs.
 */
package app.ads.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ExtensionMarker {
}
