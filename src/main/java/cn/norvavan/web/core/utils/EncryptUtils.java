/*
 * Hashes a password into a 32-character lowercase hex MD5 digest, taking its bytes in the platform
 * default charset.
 */
package cn.norvavan.web.core.utils;

import org.springframework.util.DigestUtils;

/**
 * @describe 哈希加密工具类
 */
public class EncryptUtils {

    /**
     * @describe 加密用户密码
     */
    public static String encryptPassword(String password) {
        return DigestUtils.md5DigestAsHex(password.getBytes());
    }

}
