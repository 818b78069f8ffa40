/*
 * encrypt and decrypt share one byte layout, the 16 IV bytes followed by the CBC cipher text,
 * Base64-encoded without line breaks. Both hash the key string to get the AES key, so a key string
 * of any length yields a 32-byte key.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Text encryption for the web pages (util.encrypt / util.decrypt): AES-256-CBC with the SHA-256 of
 * the given key string, a random IV put before the cipher text, all Base64.
 */
public final class SecretUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private SecretUtils() {
    }

    public static String encrypt(String text, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV on each call makes the same text and key encrypt differently each time;
            // decrypt takes it back from the first 16 bytes.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte text pads to one 16-byte block, so out is 32 bytes and the Base64
            // result is 44 characters.
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or "" when the text is not something this key encrypted. */
    public static String decrypt(String text, String key) {
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // Input no longer than the IV holds no cipher block, so it is answered with "" before
            // the cipher runs.
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        // SHA-256 yields 32 bytes, which makes this AES-256.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
