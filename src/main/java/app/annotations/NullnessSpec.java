package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import app.annotations.meta.QualifierMeta;

/**
 * Runtime-retained qualifier; when defaults to ALWAYS.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifierMeta
public @interface NullnessSpec {
    When when() default When.ALWAYS;
}
