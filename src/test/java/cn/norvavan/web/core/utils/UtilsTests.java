/*
 * Unit tests pin the password digest and check that the front-end and back-end utilities agree on
 * rolling codes and on hex payload encoding.
 */
package cn.norvavan.web.core.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UtilsTests {

    private static final String DEVICE = "3f2504e0-4f89-11d3-9a0c-0305e82c3301";

    @Test
    void encryptPasswordIsMd5Hex() {
        assertEquals("e14fcd72fc01736928c70c08a0328de5", EncryptUtils.encryptPassword("123456"));
    }

    @Test
    void rollingCodeFromFrontEndPassesBackEnd() {
        // A code made from the device and "12345" validates only with that same pair. A different
        // second argument, a device string such as "not-a-uuid", or a malformed code is rejected.
        String code = FrontEndUtils.nextCode(DEVICE, "12345");
        assertTrue(BackEndUtils.valiadCode(DEVICE, "12345", code));
        assertFalse(BackEndUtils.valiadCode(DEVICE, "12346", code));
        assertFalse(BackEndUtils.valiadCode("not-a-uuid", "12345", FrontEndUtils.nextCode("not-a-uuid", "12345")));
        assertFalse(BackEndUtils.valiadCode(DEVICE, "12345", "abc"));
    }

    @Test
    void payloadRoundTripsWithRollingCodeKeys() {
        String front = FrontEndUtils.nextCode(DEVICE, "12345");
        String back = BackEndUtils.nextCode(DEVICE, "12345");
        String text = "hello world {\"a\":1}";
        // Front and back codes made from the same inputs act as matching keys in both directions,
        // while a key made from "12346" does not restore the text.
        assertEquals(text, BackEndUtils.parseHex(FrontEndUtils.toHex(text, front), back));
        assertEquals(text, FrontEndUtils.parseHex(BackEndUtils.toHex(text, back), front));
        assertNotEquals(text, BackEndUtils.parseHex(FrontEndUtils.toHex(text, front), BackEndUtils.nextCode(DEVICE, "12346")));
    }
}
