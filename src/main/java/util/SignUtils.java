/*
 * Builds a request signature by hashing the timestamp and key together and writing the digest as
 * hex.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Request signature: lower-case hex MD5 of the timestamp followed by the key. */
public final class SignUtils {

    private SignUtils() {
    }

    public static String getSignString(String timestamp, String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Java string concatenation turns a null timestamp or key into the text null before
            // the UTF-8 bytes are hashed.
            byte[] digest = md5.digest((timestamp + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask keeps four bits after the sign-extending shift. For example, byte 0xFF
                // (-1) gives "ff" and 0x0A gives "0a", so the 16 digest bytes always become 32
                // lower-case characters.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms; the checked exception is rethrown
            // unchecked so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
