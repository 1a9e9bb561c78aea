/*
 * Declares a qualifier for CharSequence values that carries a pattern name in value and a when
 * level that defaults to ALWAYS.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;

@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = CharSequence.class)
@Documented
public @interface StringPattern {
    When when() default When.ALWAYS;

    String value();
}
