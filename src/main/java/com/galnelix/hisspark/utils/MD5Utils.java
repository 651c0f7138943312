/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns 32 lower-case hex characters.
 */
package com.galnelix.hisspark.utils;

import java.security.MessageDigest;

/**
 * MD5 digest of a UTF-8 string as lower-case hex.
 */
public class MD5Utils {

    public static String md5Encode(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff makes the byte unsigned, so a byte of -1 prints as "ff" and every
            // byte gives exactly two digits.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
