/*
 * Builds an HTTP Basic filter chain in which request matchers from SecurityProperties decide which
 * paths are open and which need a signed-in user. Both kinds of refusal are answered by refuse
 * with a ReturnVO JSON body. Missing or bad credentials give 401 with ERROR_NO_AUTHORITY. An
 * authenticated user without a permission gets 403 with ERROR_PERMISSION_DENIED, which the tests
 * show for a PermissionSourceAspect refusal.
 */
package cn.norvavan.web.core.config.security;

import cn.norvavan.web.core.constants.Constants;
import cn.norvavan.web.core.constants.enums.ReturnEnum;
import cn.norvavan.web.core.domain.vo.ReturnVO;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.SecurityFilterChain;

/**
 * 按权限配置保护路径, 拒绝时返回 ReturnVO
 */
@Configuration
@EnableConfigurationProperties(SecurityProperties.class)
public class SecurityConfig {

    @Autowired
    private SecurityProperties securityProperties;

    @Autowired
    private ObjectMapper objectMapper;

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        AuthenticationEntryPoint entryPoint = (request, response, e) ->
                refuse(response, HttpServletResponse.SC_UNAUTHORIZED, ReturnEnum.ERROR_NO_AUTHORITY);
        return http.csrf(csrf -> csrf.disable())
                .authorizeHttpRequests(auth -> auth
                        .requestMatchers(securityProperties.getPermitAccess()).permitAll()
                        .requestMatchers(securityProperties.getAuthAccess()).authenticated()
                        .anyRequest().permitAll())
                .httpBasic(basic -> basic.authenticationEntryPoint(entryPoint))
                .exceptionHandling(handling -> handling.authenticationEntryPoint(entryPoint)
                        .accessDeniedHandler((request, response, e) ->
                                refuse(response, HttpServletResponse.SC_FORBIDDEN, ReturnEnum.ERROR_PERMISSION_DENIED)))
                .build();
    }

    private void refuse(HttpServletResponse response, int status, ReturnEnum returnEnum) throws IOException {
        response.setStatus(status);
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        // The charset must be set before getWriter, because the writer's encoding is fixed when it
        // is obtained.
        response.setCharacterEncoding(Constants.DEFAULT_CHARSET);
        objectMapper.writeValue(response.getWriter(), new ReturnVO<>(returnEnum, null));
    }
}
