/*
 * Runs the app once under Robolectric as a smoke check rather than a test with assertions. It
 * brings up the backend, grants permissions, can preset the consent flag, and then launches
 * whatever activity the package manager names as the launcher. Each activity that a screen starts
 * is followed through TestEnv.next until none is left, with the main looper idled between them, so
 * the last screen reached is the one reported. The visible view tree of that screen, and of any
 * dialog showing, is printed with indentation, and its decor view is drawn into a PNG.
 */
package com.dranolor.learn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -q test -Dtest=AppRun` (add -Dlearn.consent=true for a later start, after the agreement was
 * accepted). It starts the backend stand-in, points the app at it, launches the manifest's launcher activity, prints
 * the visible screen and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    @Test
    public void run() throws Exception {
        TestEnv.backend();
        TestEnv.grantPermissions();
        // With -Dlearn.consent=true the stored consent flag is set before launch, so the run
        // behaves like a start after the agreement was accepted.
        if (Boolean.getBoolean("learn.consent")) {
            SPUtils.getInstance("auth_choose_sp").put("key_auth_choose", true);
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is loaded by name, so the run needs no compile-time reference to the
        // launcher class. asSubclass fails at once if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity top = Robolectric.buildActivity(cls, launch).setup().get();
        TestEnv.idle(4000);
        // Each activity started by the previous one becomes the new top. The loop ends when
        // TestEnv.next returns null.
        for (Activity next = TestEnv.next(); next != null; next = TestEnv.next()) {
            top = next;
            TestEnv.idle(2000);
        }
        View root = top.getWindow().getDecorView();
        System.out.println("Launched " + cls.getName() + ", showing " + top.getClass().getName());
        dump(root, "");
        if (TestEnv.dialog() != null) {
            System.out.println("Dialog:");
            dump(TestEnv.dialog().getWindow().getDecorView(), "  ");
        }
        // The bitmap takes the decor view's laid-out width and height, which come from the
        // configured qualifiers.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + root.getWidth() + "x" + root.getHeight() + " -> target/screenshot.png");
    }

    private static void dump(View v, String indent) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // subtrees are skipped whole.
        if (!v.isShown()) {
            return;
        }
        // Subclasses of TextView, such as buttons and edit texts, also print their text in quotes.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
