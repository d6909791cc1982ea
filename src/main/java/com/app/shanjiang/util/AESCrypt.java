/*
 * Encrypts and decrypts text with AES under a key derived from a password. encrypt returns Base64
 * with no line breaks, and decrypt takes that form back. Both build a fresh key and Cipher through
 * cipher on each call, so nothing is shared between calls, and the same password must be passed
 * both ways.
 */
package com.app.shanjiang.util;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a key made from the SHA-256 of the password and a zero IV; text is Base64.
 */
public class AESCrypt {

    private static Cipher cipher(int mode, String password) throws GeneralSecurityException {
        // SHA-256 always yields 32 bytes, so every password gives a 256-bit AES key whatever its
        // length.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // With a fixed IV, equal messages under one password encrypt to equal text.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }

    public static String encrypt(String password, String message) throws GeneralSecurityException {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, password).doFinal(message.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String password, String base64Text) throws GeneralSecurityException {
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException, which
        // is not a GeneralSecurityException.
        byte[] out = cipher(Cipher.DECRYPT_MODE, password).doFinal(Base64.decode(base64Text, Base64.NO_WRAP));
        return new String(out, java.nio.charset.StandardCharsets.UTF_8);
    }
}
