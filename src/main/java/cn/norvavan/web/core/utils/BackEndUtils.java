/*
 * Derives numeric codes from a device id and a previous code, checks a submitted code, and
 * XOR-encodes text to hex or back with a key built from a code. key mixes the device id's hex
 * bytes into a java.util.Random value seeded with the code. Random's algorithm is fixed by its
 * specification, so the same inputs always give the same code. Byte chaining is done by
 * FrontEndStream.
 */
package cn.norvavan.web.core.utils;

import java.util.Random;
import java.util.function.Function;

public class BackEndUtils {
    /**
     * 将字符转换为一个字节
     */
    private static Function<Character, Byte> char2Byte = c -> (byte) (c > '`' ? c - 87 : c > '@' ? c - 55 : c - '0');
    /**
     * 将长整型转换为字节数组
     */
    private static Function<Long, byte[]> long2Array = l -> {
        byte[] a = new byte[8];
        for (int i = 0; i < 8; i++) {
            a[i] = (byte) ((l >> (i * 8)) & 255L);
        }
        return a;
    };
    /**
     * 将十六进制字符串转换为字节数据
     */
    private static Function<String, byte[]> string2Array = s -> {
        // Low nibbles come from the first half and high nibbles from the second half, matching
        // FrontEndStream.array2String; an odd last character is never read.
        int len = s.length() / 2;
        byte[] a = new byte[len];
        for (int i = 0; i < len; i++) {
            a[i] = (byte) (char2Byte.apply(s.charAt(i)) | (char2Byte.apply(s.charAt(i + len)) << 4));
        }
        return a;
    };
    /**
     * 生成码表
     */
    private static Key key = (uuid, value) -> {
        // Any exception, such as a null id or a byte count that is not a multiple of 8, falls back
        // to the plain seeded Random value.
        try {
            byte[] code = string2Array.apply(uuid.replaceAll("-", ""));
            long next = new Random(value).nextLong();
            for (int i = 0; i < code.length; i += 8) {
                for (int j = 0; j < 8; j++) {
                    next ^= (code[i + j] & 255) << (j * 8);
                }
            }
            return next;
        } catch (Exception e) {
            return new Random(value).nextLong();
        }
    };

    /**
     * The key bytes are PI's raw bits XORed with the numeric code, least significant first, cycled
     * every 8 positions; toHex builds the same key, so parseHex(toHex(s, c), c) returns s.
     */
    public static String parseHex(String hex, String code) {
        byte[] pis = long2Array.apply(Double.doubleToRawLongBits(Math.PI) ^ Long.parseLong(code));
        return FrontEndStream.hex(hex).convert((a, b, i) -> (byte) (a ^ b ^ pis[i % 8])).output(false);
    }

    public static String toHex(String src, String code) {
        byte[] pis = long2Array.apply(Double.doubleToRawLongBits(Math.PI) ^ Long.parseLong(code));
        return FrontEndStream.of(src).convert((a, b, i) -> (byte) (a ^ b ^ pis[i % 8])).output(true);
    }

    public static String nextCode(String device, String current) {
        return String.valueOf(key.next(device, Long.parseLong(current)));
    }

    /**
     * True only when current equals key(device, prev) XORed with PI's raw bits, which is what
     * FrontEndUtils.nextCode returns on its normal path; numbers that do not parse give false.
     */
    public static boolean valiadCode(String device, String prev, String current) {
        try {
            return (Long.parseLong(current) ^ Double.doubleToRawLongBits(Math.PI) ^ key.next(device, Long.parseLong(prev))) == 0;
        } catch (Exception e) {
        }
        return false;
    }

    @FunctionalInterface
    interface Key {
        long next(String uuid, long value);
    }
}
