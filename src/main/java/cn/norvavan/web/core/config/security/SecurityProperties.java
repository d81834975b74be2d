/*
 * Spring Boot binds configuration keys under the security prefix into these fields, and Lombok
 * @Data generates the setters that binding needs.
 */
package cn.norvavan.web.core.config.security;

import java.util.Arrays;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 权限配置
 */
@ConfigurationProperties(prefix = "security")
@Data
public class SecurityProperties {
    /**
     * Used as is when no security.mode is configured.
     */
    private String mode = "jwt-redis";
    /**
     * 不需要认证的,直接允许访问的路径设置
     */
    private String[] permitAccess = {"/admin/sso/**"};
    /**
     *  需要认证,再授权的路径
     */
    private String[] authAccess = {"/admin/user/**", "/admin/role/**", "/admin/role/**", "/admin/org/**", "/admin/menu/**"};
}
