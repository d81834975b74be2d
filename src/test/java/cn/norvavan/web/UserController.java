/*
 * Sample endpoint that carries all three annotations. PermissionSourceAspect checks "user:add"
 * first; after a normal return, LogAspect writes one OperationLog and one ServiceLog.
 */
package cn.norvavan.web;

import cn.norvavan.web.core.annotation.SysLog;
import cn.norvavan.web.core.annotation.UserLog;
import cn.norvavan.web.core.constants.enums.PermissionType;
import cn.norvavan.web.core.domain.vo.ReturnMap;
import cn.norvavan.web.core.permission.PermissionSource;
import cn.norvavan.web.core.utils.EncryptUtils;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例接口: 新增用户
 */
@RestController
@RequestMapping("/admin/user")
public class UserController {

    @UserLog("新增用户")
    @SysLog("新增用户")
    @PermissionSource(code = "user:add", name = "新增用户", permType = PermissionType.BUTTON)
    @PostMapping("/add")
    public ReturnMap add(String username, String password) {
        ReturnMap returnMap = new ReturnMap();
        returnMap.put("username", username);
        // Only the encrypted form leaves the method, and the tests expect that hex string in the
        // response data.
        returnMap.put("password", EncryptUtils.encryptPassword(password));
        return returnMap;
    }
}
