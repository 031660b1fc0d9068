package ru.velrefen;

/**
 * The build's constants, as the Android build would generate them. The router endpoint is a
 * setting: the system property ru.velrefen.router_endpoint, by default a server on this machine.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "moe";
    public static final String[] ROUTER_ENDPOINT = {
            System.getProperty("ru.velrefen.router_endpoint", "http://127.0.0.1:8080/")
    };
    public static final String ROUTER_API_KEY = "velrefen-app";
}
