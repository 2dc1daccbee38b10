/*
 * MD5 digests as lowercase hex.
 */
package com.talletra.goddess.libbase.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncrypUtils {
    private EncrypUtils() {
    }

    public static String encrypByMd5(String text) {
        try {
            // Hashing the UTF-8 bytes makes the result independent of the device charset. The 16
            // digest bytes become 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return DeviceIdUtil.bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected; the exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
