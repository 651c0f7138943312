package com.galnelix.hisspark.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC/PKCS5Padding with a fixed key and IV, output Base64 without line breaks. The same
 * text always gives the same cipher text, so stored and sent passwords can be compared.
 */
public class AESUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The key must be 16 bytes for AES-128 and the IV 16 bytes for CBC. Any other length makes
     * init throw, which surfaces as IllegalStateException.
     */
    private static final byte[] KEY = "HissParkAesKey16".getBytes(UTF_8);
    private static final byte[] IV = "HissParkAesIv016".getBytes(UTF_8);

    public static String encrypt(String text) {
        // A null text throws NullPointerException.
        byte[] out = cipher(Cipher.ENCRYPT_MODE, text.getBytes(UTF_8));
        // NO_WRAP leaves out the line breaks Base64 adds by default, so the result is a single
        // line.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private static byte[] cipher(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Checked crypto errors become unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
