/*
 * Runtime-retained annotation holding one required string value, with no target restriction
 * declared.
 */
package annotation.field;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 带名称的注解，运行时可读取。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedItem {
    String  value();
}
