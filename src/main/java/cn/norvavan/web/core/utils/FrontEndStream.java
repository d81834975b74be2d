/*
 * Holds a byte array that is filled from text or from split-nibble hex and then rewritten in place
 * by convert. Each position is chained to its neighbour, and the encoded flag decides the
 * direction of the pass. output returns the bytes as hex or as text. BackEndUtils and
 * FrontEndUtils drive the sequence of factory, convert and output.
 */
package cn.norvavan.web.core.utils;

import java.util.function.Function;

public class FrontEndStream {

    private byte[] stream;
    /**
     * 是否为待解码的密文
     */
    private boolean encoded;

    /**
     * 将一个字节转换为字符
     */
    private static Function<Byte, Character> byte2Char = b -> (char) (b > 9 ? b + 55 : b + 48);
    /**
     * 将字符转换为一个字节
     */
    private static Function<Character, Byte> char2Byte = c -> (byte) (c > '`' ? c - 87 : c > '@' ? c - 55 : c - '0');

    /**
     * 将字节数组转换为十六进制字符串
     */
    private static Function<byte[], String> array2String = a -> {
        // Writes all low nibbles and then all high nibbles in uppercase: {0x3A, 0x01} gives "A1" +
        // "30" = "A130".
        StringBuffer sa = new StringBuffer();
        StringBuffer sb = new StringBuffer();
        for (byte b : a) {
            sa.append(byte2Char.apply((byte) (b & 15)));
            sb.append(byte2Char.apply((byte) ((b >> 4) & 15)));
        }
        return sa.append(sb).toString();
    };
    /**
     * 将十六进制字符串转换为字节数据
     */
    private static Function<String, byte[]> string2Array = s -> {
        int len = s.length() / 2;
        byte[] a = new byte[len];
        for (int i = 0; i < len; i++) {
            a[i] = (byte) (char2Byte.apply(s.charAt(i)) | (char2Byte.apply(s.charAt(i + len)) << 4));
        }
        return a;
    };
    
    /**
     * Keeps the caller's array itself, so convert overwrites that array.
     */
    FrontEndStream(byte[] a) {
        this.stream = a;
    }

    static FrontEndStream of(String src) {
        return new FrontEndStream(src.getBytes());
    }

    static FrontEndStream hex(String hex) {
        FrontEndStream stream = new FrontEndStream(string2Array.apply(hex));
        stream.encoded = true;
        return stream;
    }

    FrontEndStream convert(Converter converter) {
        // 每个字节都串联前一个密文字节: 解码时从后向前, 前一个字节尚未被转换
        for (int n = 0; n < stream.length; n++) {
            int i = encoded ? stream.length - 1 - n : n;
            // With the XOR converters, encoding reads the already encoded previous byte, c[i] =
            // c[i-1] ^ p[i] ^ k, while decoding gets p[i] = c[i-1] ^ c[i] ^ k. At index 0 the
            // previous byte is 0.
            stream[i] = converter.convert(i > 0 ? stream[i - 1] : 0, stream[i], i);
        }
        return this;
    }

    /**
     * false decodes with the platform default charset, the same one getBytes uses in of.
     */
    String output(boolean flag) {
        return flag ? array2String.apply(this.stream) : new String(this.stream);
    }

    /**
     * 迭代转换过程
     */
    @FunctionalInterface
    interface Converter {
        byte convert(byte previous, byte current, int index);
    }
}
