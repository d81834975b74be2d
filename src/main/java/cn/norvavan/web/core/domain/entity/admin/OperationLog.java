/*
 * Row written by LogAspect on each normal return of a @UserLog method, holding the user, the
 * annotation text, the method and the time.
 */
package cn.norvavan.web.core.domain.entity.admin;

import java.time.LocalDateTime;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

/**
 * 操作日志
 */
@Data
public class OperationLog {
    /**
     * Left null on insert; the database assigns it.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    /**
     * 操作用户名
     */
    private String username;
    /**
     * 描述信息
     */
    private String description;
    /**
     * 调用的方法
     */
    private String method;
    /**
     * 记录时间
     */
    private LocalDateTime createTime;
}
