package unnamed;

import android.app.Application;

/** Holds the application the app's configuration belongs to. */
public final class AppConfig {
    private static Application application;

    private AppConfig() {
    }

    public static void init(Application app) {
        application = app;
    }
}
