/*
 * Resolves route paths to activity classes and starts them, offering ARouter's builder-style
 * calls. On the first lookup, find lists the manifest's activities and reads each class file with
 * readRoutePath to pull the path out of its @Route annotation, caching the path-to-class table
 * until destroy clears it. build returns a Postcard that collects extras and a transition, and its
 * navigation() resolves the path and starts the activity. init must come before the first
 * navigation, since the table is built from the stored Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.blankj.utilcode.util.ActivityUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's router in place of ARouter, whose dex scanning does not work off a device. Each activity
 * of the manifest is matched to the path of its {@code @Route}; that annotation is CLASS-retained, so
 * the path is read from the activity's class file.
 */
public final class Router {
    private static final String TAG = "Router";
    /**
     * The annotation's type descriptor as it appears in the constant pool, compared with each
     * annotation's type index.
     */
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final Router INSTANCE = new Router();

    /**
     * Set by init and cleared by destroy; find needs it to build the table, and navigation falls
     * back to it when no activity is on top.
     */
    private static Application app;
    private static boolean logEnabled;
    /**
     * Controls only the on-screen toast for an unmatched path; the warning log is written either
     * way.
     */
    private static boolean debugEnabled;
    private static Map<String, Class<?>> routes;

    private Router() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static void enableLog() {
        logEnabled = true;
    }

    public static void enableDebug() {
        debugEnabled = true;
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the cached table and the application; a later lookup builds the table again only after
     * init has been called again.
     */
    public synchronized void destroy() {
        routes = null;
        app = null;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** No service providers are registered, so like ARouter without a provider this is null. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /** Runs the generated {@code <target class>$$ARouter$$Autowired} injector, if there is one. */
    public void inject(Object target) {
        ISyringe syringe;
        try {
            // The injector's name is the target class name plus $$ARouter$$Autowired; a missing
            // class means nothing to inject, while any other reflection failure is rethrown
            // unchecked.
            syringe = (ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired").newInstance();
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        syringe.inject(target);
    }

    /**
     * synchronized so that two first lookups cannot both build the table or see it half-built.
     */
    private static synchronized Class<?> find(String path) {
        if (routes == null) {
            Map<String, Class<?>> table = new HashMap<>();
            try {
                // GET_ACTIVITIES fills info.activities with the manifest's activities; when there
                // are none it is null and the table stays empty.
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    ClassLoader loader = app.getClassLoader();
                    for (ActivityInfo activity : info.activities) {
                        String routePath = readRoutePath(loader, activity.name);
                        if (routePath != null) {
                            // Loaded without initialising, so no activity's static initialiser
                            // runs just to build the table; if two activities share a path, the
                            // later one in the manifest wins.
                            table.put(routePath, Class.forName(activity.name, false, loader));
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (logEnabled) {
                Log.d(TAG, "routes: " + table.keySet());
            }
            routes = table;
        }
        return routes.get(path);
    }

    /** The {@code path} of the class's {@code @Route}, from its RuntimeInvisibleAnnotations; null if none. */
    static String readRoutePath(ClassLoader loader, String className) {
        // Reads the raw .class resource through the class loader; when the loader can't supply it,
        // the class counts as having no route.
        InputStream stream = loader.getResourceAsStream(className.replace('.', '/') + ".class");
        if (stream == null) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(stream))) {
            in.skipBytes(8); // magic, minor and major version
            // constant_pool_count is one more than the number of entries and index 0 is unused, so
            // the loop starts at 1 and utf8 is indexed by pool index.
            int count = in.readUnsignedShort();
            // Only Utf8 entries are stored; every other slot stays null.
            String[] utf8 = new String[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) {
                    // Utf8 constants are stored as a two-byte length plus modified UTF-8, the same
                    // format readUTF reads.
                    utf8[i] = in.readUTF();
                } else if (tag == 5 || tag == 6) { // long and double take two slots
                    in.skipBytes(8);
                    // Advancing i past the unused second slot keeps utf8 indices in line with the
                    // pool's numbering.
                    i++;
                } else if (tag == 3 || tag == 4 || (tag >= 9 && tag <= 12) || tag == 17 || tag == 18) {
                    // Integer, float, field, method and interface references, name-and-type,
                    // dynamic and invoke-dynamic entries each hold four bytes.
                    in.skipBytes(4);
                } else if (tag == 15) {
                    // Method handle: a one-byte kind and a two-byte reference index.
                    in.skipBytes(3);
                } else {
                    in.skipBytes(2); // class, string, method type, module, package
                }
            }
            in.skipBytes(6); // access flags, this class, super class
            in.skipBytes(2 * in.readUnsignedShort()); // interfaces
            for (int kind = 0; kind < 2; kind++) { // fields, then methods
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    // Access flags, name index and descriptor index of the field or method.
                    in.skipBytes(6);
                    // Each attribute is a two-byte name index then a four-byte length giving how
                    // many bytes to skip.
                    for (int a = in.readUnsignedShort(); a > 0; a--) {
                        in.skipBytes(2);
                        in.skipBytes(in.readInt());
                    }
                }
            }
            // The class-level attributes come next; only RuntimeInvisibleAnnotations is parsed,
            // since that is where CLASS-retained annotations such as @Route are kept.
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                String name = utf8[in.readUnsignedShort()];
                int length = in.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(name)) {
                    in.skipBytes(length);
                    continue;
                }
                // Each annotation is a type index and a pair count, then pairs of element-name
                // index, tag byte and value.
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    boolean route = ROUTE.equals(utf8[in.readUnsignedShort()]);
                    for (int p = in.readUnsignedShort(); p > 0; p--) {
                        String element = utf8[in.readUnsignedShort()];
                        int tag = in.readUnsignedByte();
                        // Only a String-valued ('s') path element of @Route counts, and its value
                        // is a Utf8 index; every other element is passed to skipValue so the
                        // stream stays in step.
                        if (route && tag == 's' && "path".equals(element)) {
                            return utf8[in.readUnsignedShort()];
                        }
                        skipValue(in, tag);
                    }
                }
            }
            // Reached when no @Route path was found, including classes with no annotation
            // attribute at all.
            return null;
        } catch (IOException e) {
            // A truncated or malformed class file surfaces as an unchecked exception naming the
            // class, which escapes from find and from navigation.
            throw new IllegalStateException("Cannot read " + className, e);
        }
    }

    /**
     * Advances past one element value whose tag byte was already read, recursing into nested
     * annotations and arrays.
     */
    private static void skipValue(DataInputStream in, int tag) throws IOException {
        if (tag == 'e') {
            // Enum constant: a type name index and a constant name index, four bytes in all.
            in.skipBytes(4);
        } else if (tag == '@') {
            // Nested annotation: its two-byte type index, then its own name/value pairs, each
            // value skipped recursively.
            in.skipBytes(2);
            for (int p = in.readUnsignedShort(); p > 0; p--) {
                in.skipBytes(2);
                skipValue(in, in.readUnsignedByte());
            }
        } else if (tag == '[') {
            // Array: a count followed by that many tagged values.
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                skipValue(in, in.readUnsignedByte());
            }
        } else {
            in.skipBytes(2); // constant or class
        }
    }

    /**
     * Collects the target path, intent extras and an optional transition; navigation() turns them
     * into one startActivity call.
     */
    public static final class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();
        /**
         * -1 means no transition; both animations must be set by withTransition for the override
         * to run.
         */
        private int enterAnim = -1;
        private int exitAnim = -1;

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Postcard withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Postcard withTransition(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        /** Starts the activity of this path from the activity on top, else from the application. */
        public void navigation() {
            Context context = ActivityUtils.getTopActivity();
            if (context == null) {
                context = app;
            }
            // The first navigation triggers the table scan, so it pays for reading the class file
            // of every activity in the manifest.
            Class<?> destination = find(path);
            // An unknown path only logs, plus a toast in debug mode; nothing is started and no
            // exception is thrown.
            if (destination == null) {
                Log.w(TAG, "No route for " + path);
                if (debugEnabled) {
                    Toast.makeText(context, "There's no route matched!\n Path = [" + path + "]", Toast.LENGTH_LONG).show();
                }
                return;
            }
            if (logEnabled) {
                Log.d(TAG, path + " -> " + destination.getName());
            }
            Intent intent = new Intent(context, destination);
            intent.putExtras(extras);
            // Starting from the Application context needs FLAG_ACTIVITY_NEW_TASK, as there is no
            // activity task to join.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // The animation override needs an activity, so when starting from the Application the
            // transition is dropped.
            if (enterAnim != -1 && exitAnim != -1 && context instanceof Activity) {
                ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
            }
        }
    }
}
