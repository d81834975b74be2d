/*
 * Annotation kept at runtime so reflection can read it; it can be placed only on classes,
 * interfaces, enums and annotations.
 */
package cn.norvavan.web.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 禁用系统日志
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface DisableSysLog {
    // Optional list of strings; an empty array when omitted.
    String[] value() default {};
}
