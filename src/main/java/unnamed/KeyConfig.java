/*
 * Keeps the signing key in a static field, set through setKey.
 */
package unnamed;

/**
 * Holds the key the server requests are signed with.
 */
public class KeyConfig {
    private static String key;

    public static void setKey(String secretKey) {
        key = secretKey;
    }
}
