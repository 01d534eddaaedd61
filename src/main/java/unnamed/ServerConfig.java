/*
 * Keeps the server host in a static field and builds HTTPS URLs from it.
 */
package unnamed;

/**
 * The server's host; URLs are built from it and a path.
 */
public class ServerConfig {
    private static String host;

    public static void setHost(String serverHost) {
        host = serverHost;
    }

    public static String getUrl(String path) {
        return "https://" + host + path;
    }
}
