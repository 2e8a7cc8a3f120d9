/*
 * Computes the MD5 of a string's UTF-8 bytes as 32 lowercase hex characters, returning null for
 * null input or on failure.
 */
package english.recite.words.translate.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Util {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        int i = 0;
        for (byte b : data) {
            // Masking keeps each index in 0..15 despite sign extension. For example, byte 0xAB
            // (-85) gives indexes 10 then 11, so it prints as "ab".
            out[i++] = HEX_DIGITS[(b >>> 4) & 15];
            out[i++] = HEX_DIGITS[b & 15];
        }
        return new String(out);
    }

    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(text.getBytes(StandardCharsets.UTF_8));
            return toHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
