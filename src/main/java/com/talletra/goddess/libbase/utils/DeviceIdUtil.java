/*
 * Byte arrays as lowercase hex strings.
 */
package com.talletra.goddess.libbase.utils;

public final class DeviceIdUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private DeviceIdUtil() {
    }

    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two characters. An empty array gives an empty string.
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes the sign bits that Java keeps when shifting a byte: 0xAB (-85) >> 4
            // is -6, and & 0xF gives 10, which is 'a'.
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
