package unnamed;

/**
 * The platform module's settings; the defaults serve this app.
 */
public class PlatformConfig {
}
