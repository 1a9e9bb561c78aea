/*
 * Declares a method annotation holding one class reference; CLASS retention keeps it in class
 * files but out of reach of runtime reflection.
 */
package app.ads.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AdapterBinding {

    Class<?> value();
}
