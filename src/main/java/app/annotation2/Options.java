/*
 * Source-retained annotation that applies only to other annotation types, carrying an int array
 * and a boolean that default to empty and false.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Options {
    int[] value() default {};
    boolean flag() default false;
}
