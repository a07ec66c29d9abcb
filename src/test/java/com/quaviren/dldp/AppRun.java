package com.quaviren.dldp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would under Robolectric: starts activities, grants the permissions they ask for as a user
 * would, runs the main looper while the app's background requests finish, and follows each activity the app starts.
 * A test holds it as a rule, so that what the test leaves behind ends with it.
 */
public class AppRun extends ExternalResource {

    public final List<Activity> started = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    /**
     * A fresh run: the app keeps its preferences and its area database in statics made at their first use, and
     * ButterKnife its tap debounce and ARouter its Application, which outlive a test; they are emptied and reset here.
     */
    public AppRun() {
        try {
            java.lang.reflect.Field field = com.quaviren.dldp.utils.SharedPreferenceUtil.class.getDeclaredField("preferences");
            field.setAccessible(true);
            ((android.content.SharedPreferences) field.get(null)).edit().clear().commit();
            field = com.quaviren.dldp.utils.address.MyHelper.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
            // ButterKnife ignores taps until the looper runs after the last one; a test's looper dies with it.
            field = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            field.setAccessible(true);
            field.set(null, true);
            // ARouter starts screens from the Application it was first set up with (a former test's).
            field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(null, RuntimeEnvironment.getApplication());
            // A former test's screens stay registered, and its sticky events stay posted, on the default EventBus.
            field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the test's requests still on their way: their answers then reach the test's own main looper, which
     * Robolectric empties after the test, and not the next test's, where they would open screens and ask again.
     */
    @Override
    protected void after() {
        try {
            java.lang.reflect.Field field = com.lidroid.xutils.HttpUtils.class.getDeclaredField("EXECUTOR");
            field.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor) field.get(null);
            for (int i = 0; i < 200 && (requests.getActiveCount() > 0 || !requests.getQueue().isEmpty()); i++) {
                Thread.sleep(25);
            }
        } catch (InterruptedException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the intent names and follows what it starts until the app settles. */
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller.get());
        settle();
        return current();
    }

    /** Taps the first shown view under root whose text is the given one. */
    public static boolean clickText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The launcher's intent for this app. */
    public static Intent launcher() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public Activity current() {
        return started.get(started.size() - 1);
    }

    /** Runs the main looper in steps of 50 ms of app time until the condition holds (at most 10 s of real time). */
    public void idleUntil(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Lets the app run for 3 s of app time, following started activities and granting permissions. */
    public void settle() throws Exception {
        for (int i = 0; i < 60; i++) {
            step();
        }
    }

    /**
     * Taps the view and lets the app run. (ButterKnife ignores a tap until the looper has run after the last one, and
     * that state outlives a test.)
     */
    public void click(android.view.View view) throws Exception {
        view.performClick();
        settle();
    }

    private void step() throws Exception {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (Activity activity : new ArrayList<>(started)) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            follow(next);
        }
    }

    private void follow(Intent next) throws Exception {
        if (next.getComponent() == null) {
            return;
        }
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        started.add(Robolectric.buildActivity(cls, next).setup().get());
    }
}
