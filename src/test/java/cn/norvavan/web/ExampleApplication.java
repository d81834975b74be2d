/*
 * Test-side Spring Boot application that uses the library as a caller would, supplying two
 * in-memory Basic users so the permission rules can be exercised.
 */
package cn.norvavan.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;

/**
 * 示例应用: 以调用方的方式使用本库
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * admin 具有新增用户的权限标识, guest 没有
     */
    @Bean
    public UserDetailsService userDetailsService() {
        // The {noop} prefix stores the password as plain text. Admin's "user:add" satisfies
        // UserController.add, while guest is authenticated but lacks it and gets 403.
        return new InMemoryUserDetailsManager(
                User.withUsername("admin").password("{noop}123456").authorities("user:add").build(),
                User.withUsername("guest").password("{noop}123456").authorities("user:list").build());
    }
}
