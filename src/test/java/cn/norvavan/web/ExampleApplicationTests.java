package cn.norvavan.web;

import org.junit.jupiter.api.Test;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void addAnswersEnvelope() throws Exception {
        mockMvc.perform(post("/admin/user/add").param("username", "tom").param("password", "123456"))
                .andExpect(status().isOk())
                .andExpect(content().json("{\"code\":\"200\",\"message\":\"访问成功\","
                        + "\"data\":{\"username\":\"tom\",\"password\":\"e10adc3949ba59abbe56e057f20f883e\"}}", true));
    }
}
