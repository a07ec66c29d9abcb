/*
 * Runs the whole app under Robolectric with native graphics, from launch through sign-in. It
 * starts ShopServer, points the app's host properties at it, and starts the launcher activity
 * through AppRun. When the first screen is RegisterActivity, it fills the login form, taps login
 * and settles. Each activity the run recorded then goes through show, which uses print to walk the
 * view tree for texts and then draws the window to a numbered PNG.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.dldp.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.ShopServer;

/**
 * The app's start, as a phone's launcher would do it (README): `mvn -q test -Dtest=LaunchApp`. Starts the shop's
 * stand-in server on stubs/data, launches the manifest's launcher activity, grants what it asks for, and follows
 * each screen it opens; on the login screen it signs in as a user would. Prints each screen's visible texts and
 * writes target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Started before any property is set, since every property below takes its value from
        // shop.url().
        ShopServer shop = new ShopServer(new File("stubs/data"), 0).start();
        // All four host keys get the same base url, so one local server answers every host the app
        // reads from these properties.
        for (String host : new String[]{"dldp.server", "dldp.static", "dldp.web", "dldp.map"}) {
            System.setProperty(host, shop.url());
        }
        // Unlike the four hosts above, the pay key gets a full endpoint path rather than a bare
        // base url.
        System.setProperty("dldp.wxpay", shop.url() + "/pay/unifiedorder");
        AppRun run = new AppRun();
        run.start(AppRun.launcher());
        // Sign-in runs only when the launcher lands on RegisterActivity; any other first screen is
        // just shown as it is.
        if (run.current() instanceof RegisterActivity) {
            Activity login = run.current();
            ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000000");
            ((EditText) login.findViewById(R.id.et_registerCode)).setText("1234");
            ((CheckBox) login.findViewById(R.id.iv_chekbox)).setChecked(true);
            login.findViewById(R.id.btn_new_login).performClick();
            // Settling after the click lets any screens the login opens reach run.started before
            // the loop below walks it.
            run.settle();
        }
        // Finished activities stay in the list and are still drawn, with " (finished)" added to
        // their heading.
        for (Activity activity : run.started) {
            show(run, activity);
        }
        shop.stop();
    }

    /**
     * Static and never reset, so numbering runs 1, 2, 3… across every show call in the JVM, giving
     * names such as 1- followed by the activity's simple name.
     */
    private static int screen;

    private static void show(AppRun run, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        print(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never laid
        // out still yields a 1×1 image instead of throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, (++screen) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + file);
    }

    private static void print(View view) {
        Rect rect = new Rect();
        // The checks short-circuit in order, so rect is filled with global bounds only for shown
        // TextViews, and only those with some part on screen and non-empty text are printed.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(rect)
                && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + rect.toShortString() + " " + ((TextView) view).getText());
        }
        // Depth-first in child order, so texts print in view-tree order, which may differ from
        // their order on screen.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
