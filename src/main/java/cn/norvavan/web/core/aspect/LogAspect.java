/*
 * Two after-returning advices turn annotated method calls into log rows. A @UserLog method yields
 * an OperationLog carrying the request's remote user; a @SysLog method yields a ServiceLog unless
 * @DisableSysLog on its class covers it. Both rows record the annotation value, the method as
 * declaring type plus name, and the current time, and are then handed to their service's save.
 * Advice runs only after a normal return, so a call that throws, including one refused by
 * PermissionSourceAspect, writes no row.
 */
package cn.norvavan.web.core.aspect;

import cn.norvavan.web.core.annotation.DisableSysLog;
import cn.norvavan.web.core.annotation.SysLog;
import cn.norvavan.web.core.annotation.UserLog;
import cn.norvavan.web.core.domain.entity.admin.OperationLog;
import cn.norvavan.web.core.domain.entity.admin.ServiceLog;
import cn.norvavan.web.core.service.IOperationLogService;
import cn.norvavan.web.core.service.IServiceLogService;

import java.time.LocalDateTime;
import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 记录操作日志(@UserLog)与业务日志(@SysLog)
 */
@Aspect
@Component
public class LogAspect {

    @Autowired
    private IOperationLogService operationLogService;

    @Autowired
    private IServiceLogService serviceLogService;

    @AfterReturning("@annotation(userLog)")
    public void saveOperationLog(JoinPoint point, UserLog userLog) {
        // Outside a servlet request there are no request attributes, so the username is left null
        // instead of failing.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        OperationLog operationLog = new OperationLog();
        operationLog.setUsername(attributes == null ? null : attributes.getRequest().getRemoteUser());
        operationLog.setDescription(userLog.value());
        operationLog.setMethod(point.getSignature().getDeclaringTypeName() + "." + point.getSignature().getName());
        operationLog.setCreateTime(LocalDateTime.now());
        operationLogService.save(operationLog);
    }

    @AfterReturning("@annotation(sysLog)")
    public void saveServiceLog(JoinPoint point, SysLog sysLog) {
        // The annotation is read from the target class, not the proxy. An empty value list
        // silences every @SysLog method of the class; otherwise only methods whose simple name is
        // listed are skipped, so all overloads of a listed name are skipped. For example,
        // @DisableSysLog("named") skips named() but logs other().
        DisableSysLog disableSysLog = point.getTarget().getClass().getAnnotation(DisableSysLog.class);
        String name = point.getSignature().getName();
        if (disableSysLog != null && (disableSysLog.value().length == 0 || Arrays.asList(disableSysLog.value()).contains(name))) {
            return;
        }
        ServiceLog serviceLog = new ServiceLog();
        serviceLog.setDescription(sysLog.value());
        serviceLog.setMethod(point.getSignature().getDeclaringTypeName() + "." + name);
        serviceLog.setCreateTime(LocalDateTime.now());
        serviceLogService.save(serviceLog);
    }
}
