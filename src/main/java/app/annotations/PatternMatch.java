/*
 * Declares a String qualifier whose value is a regular expression, with a validator that tests a
 * constant against the whole pattern.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;

/**
 * 类型校验：通过正则校验字符串
 */
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = String.class)
@Documented
public @interface PatternMatch {
    /**
     * RegexCheck marks this value as a string that must compile as a regular expression.
     */
    @RegexCheck
    String value();

    /**
     * Passed straight to Pattern.compile, so it takes java.util.regex.Pattern flag bits; 0 means
     * none.
     */
    int flags() default 0;

    class PatternChecker implements TypeQualifierValidator<PatternMatch> {
        @Override
        public When forConstantValue(PatternMatch pm, Object value) {
            // The pattern is compiled on each call, and matches() needs the whole string to match:
            // with "a+", "aaa" gives ALWAYS and "aab" gives NEVER.
            Pattern pattern = Pattern.compile(pm.value(), pm.flags());
            Matcher matcher = pattern.matcher((String) value);
            return matcher.matches() ? When.ALWAYS : When.NEVER;
        }
    }
}
