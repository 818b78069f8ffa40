package unnamed;

/** Set once the application has started its SDKs. */
public final class AppSwitch {
    public static boolean enabled;

    private AppSwitch() {
    }
}
