/*
 * Before any method annotated with @PermissionSource runs, compares the annotation's code with the
 * current user's authority strings. It throws AccessDeniedException when none of them equals the
 * code, so the method body and its after-returning logs never run.
 */
package cn.norvavan.web.core.permission;

import cn.norvavan.web.core.constants.enums.ReturnEnum;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * 校验当前用户具有 @PermissionSource 所需的权限标识
 */
@Aspect
@Component
public class PermissionSourceAspect {

    @Before("@annotation(permissionSource)")
    public void check(PermissionSource permissionSource) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // The match is an exact string match: admin, holding "user:add", passes
        // UserController.add, while guest, holding only "user:list", is refused.
        if (authentication == null || authentication.getAuthorities().stream()
                .noneMatch(authority -> permissionSource.code().equals(authority.getAuthority()))) {
            throw new AccessDeniedException(ReturnEnum.ERROR_PERMISSION_DENIED.getMessage());
        }
    }
}
