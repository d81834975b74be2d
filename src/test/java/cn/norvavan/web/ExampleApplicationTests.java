/*
 * Integration tests drive the full stack through MockMvc with HTTP Basic, then read the log tables
 * through the DAOs. @Transactional rolls each test back, so row counts start from zero in every
 * test. Quiet and Silent are imported as beans so their calls pass through the aspect proxy; they
 * must be called through the injected fields for LogAspect to see them. A nested class reloads the
 * context with a different auth-access to show that this setting controls which paths are
 * protected.
 */
package cn.norvavan.web;

import cn.norvavan.web.core.annotation.DisableSysLog;
import cn.norvavan.web.core.annotation.SysLog;
import cn.norvavan.web.core.dao.OperationLogDao;
import cn.norvavan.web.core.dao.ServiceLogDao;
import cn.norvavan.web.core.domain.entity.admin.OperationLog;
import cn.norvavan.web.core.domain.entity.admin.ServiceLog;

import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
@Import({ExampleApplicationTests.Quiet.class, ExampleApplicationTests.Silent.class})
class ExampleApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private OperationLogDao operationLogDao;

    @Autowired
    private ServiceLogDao serviceLogDao;

    @Autowired
    private Quiet quiet;

    @Autowired
    private Silent silent;

    @Test
    void addAnswersEnvelope() throws Exception {
        mockMvc.perform(post("/admin/user/add").param("username", "tom").param("password", "123456")
                        .with(httpBasic("admin", "123456")))
                .andExpect(status().isOk())
                .andExpect(content().json("{\"code\":\"200\",\"message\":\"访问成功\","
                        + "\"data\":{\"username\":\"tom\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\"}}", true));
    }

    @Test
    void addWritesOperationAndServiceLog() throws Exception {
        mockMvc.perform(post("/admin/user/add").param("username", "tom").param("password", "123456")
                        .with(httpBasic("admin", "123456")))
                .andExpect(status().isOk());
        // selectList(null) reads the whole table. Exactly one row each shows that both annotations
        // fired once, and the username comes from the Basic login through the remote user.
        List<OperationLog> operationLogs = operationLogDao.selectList(null);
        assertEquals(1, operationLogs.size());
        assertEquals("admin", operationLogs.get(0).getUsername());
        assertEquals("新增用户", operationLogs.get(0).getDescription());
        assertEquals("cn.norvavan.web.UserController.add", operationLogs.get(0).getMethod());
        List<ServiceLog> serviceLogs = serviceLogDao.selectList(null);
        assertEquals(1, serviceLogs.size());
        assertEquals("新增用户", serviceLogs.get(0).getDescription());
    }

    @Test
    void refusalsAnswerEnvelope() throws Exception {
        // The cases in order: no credentials and a wrong password each give 401 from the entry
        // point. Guest passes login but fails the permission check with 403. An unauthenticated
        // request to a protected path other than add also gives 401.
        mockMvc.perform(post("/admin/user/add"))
                .andExpect(status().isUnauthorized()).andExpect(jsonPath("$.code").value("401"));
        mockMvc.perform(post("/admin/user/add").with(httpBasic("admin", "wrong")))
                .andExpect(status().isUnauthorized()).andExpect(jsonPath("$.code").value("401"));
        mockMvc.perform(post("/admin/user/add").with(httpBasic("guest", "123456")))
                .andExpect(status().isForbidden()).andExpect(jsonPath("$.code").value("403"));
        mockMvc.perform(post("/admin/role/x")).andExpect(status().isUnauthorized());
        // There are zero rows because none of the refused calls returned normally, so the
        // after-returning advice never ran.
        assertEquals(0, operationLogDao.selectCount(null));
    }

    @Nested
    @TestPropertySource(properties = "security.auth-access=/other/**")
    class OtherAuthAccess {

        @Autowired
        private MockMvc otherMockMvc;

        @Test
        void settingDecidesWhichPathsNeedUser() throws Exception {
            otherMockMvc.perform(post("/other/x")).andExpect(status().isUnauthorized());
            otherMockMvc.perform(post("/admin/role/x")).andExpect(status().isNotFound());
        }
    }

    @Test
    void disableSysLogCoversNamedOrAllMethods() {
        quiet.named();
        quiet.other();
        silent.any();
        // Only other() is logged: Quiet lists named(), and Silent's empty @DisableSysLog silences
        // every method.
        assertEquals(List.of("记录"), serviceLogDao.selectList(null).stream().map(ServiceLog::getDescription).toList());
    }

    @DisableSysLog("named")
    static class Quiet {
        @SysLog("静默")
        public void named() {
        }

        @SysLog("记录")
        public void other() {
        }
    }

    @DisableSysLog
    static class Silent {
        @SysLog("静默")
        public void any() {
        }
    }
}
