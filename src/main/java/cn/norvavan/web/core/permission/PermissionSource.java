/*
 * Marks a method or parameter with a permission code, a display name and a permission kind that
 * defaults to MENU. Runtime retention lets reflection read these values.
 */
package cn.norvavan.web.core.permission;

import cn.norvavan.web.core.constants.enums.PermissionType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PermissionSource {
    /**
     * 所需要具有的权限标识
     */
    String code() default "";

    /**
     * 名字描述
     */
    String name() default "";

    /**
     * 权限分类
     */
    PermissionType permType() default PermissionType.MENU;
}
