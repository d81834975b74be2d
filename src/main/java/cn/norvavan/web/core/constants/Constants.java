/*
 * Shared constants: charset names, Redis key names with a 1800-second expiry, a page-size cap and
 * status texts. Each value is a public static final literal, so Java copies it into every class
 * that uses it at compile time. Changing a value therefore means recompiling those classes too.
 */
package cn.norvavan.web.core.constants;

/**
 * 系统级常量
 */
public class Constants {

    /**
     * FTP 路径分隔符
     */
    public static final String FTP_PATH_SEPARATOR = "/";

    /**
     * 空字符串
     */
    public static final String EMPTY_STRING = "";

    /**
     * 默认字符集
     */
    public static final String DEFAULT_CHARSET = "utf-8";
    /**
     * GBK 编码
     */
    public static final String CHARSET_ENCODING_GBK = "GBK";
    /**
     * ISO-8859-1 maps each byte value from 0 to 255 to exactly one char.
     */
    public static final String CHARSET_ENCODING_ISO_8859_1 = "iso-8859-1";

    /* ▼===================	Redis Start	=======================▼ */

    /**
     * REDIS 字典表缓存存放key前缀
     */
    public static final String REDIS_KEY_DICT = "spatiotemporal\\:dict\\:list";

    /**
     * REDIS 权限表
     */
    public static final String REDIS_KEY_MENU = "spatiotemporal\\:menu\\:list";

    /**
     * REDIS 用户名
     */
    public static final String REDIS_KEY_USERNAME = "spatiotemporal:username";

    /**
     * REDIS 用户tokend的key
     */
    public static final String REDIS_KEY_JWT_TOKEN = "spatiotemporal:jwt:token";

    /**
     * CAS的token
     */
    public static final String REDIS_KEY_CAS_TOKEN = "spatiotemporal:cas:token";

    /**
     * REDIS key过期时间 30分钟
     */
    public static final int REDIS_DEFAULT_EXPIRE = 1800;
    /* ▼===================	Redis End	=======================▼ */

    /**
     * 列表分页功能,每次获取的最大数据量
     */
    public static final long MAX_QUERY_SIZE_PER_PAGE = 1000;

    /**
     * Status words, kept apart from the code strings in ReturnEnum.
     */
    public static final String RETURN_STATUS_SUCCESS = "Success";
    public static final String RETURN_STATUS_FAILED = "Fail";
}
