/*
 * Turns a string into AES ciphertext and returns it as Base64 text. Each call builds a new Cipher
 * and keeps no state.
 */
package com.book.hydrogenEnergy.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords before they are sent: AES/ECB/PKCS5Padding with the 16-byte key below,
 * the result Base64-encoded. The server decrypts with the same key.
 */
public class AES {

    private static final String KEY = "hydrogenEnergy16";
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // The input is read as UTF-8 bytes and padded to a multiple of 16 bytes. A 5-byte
            // string becomes 16 bytes, which is 24 Base64 characters.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto exceptions are rethrown unchecked, so a caller never gets a null
            // result.
            throw new IllegalStateException(e);
        }
    }
}
