/*
 * Walks the app screen by screen: each started intent becomes an activity taken through its whole
 * lifecycle, then the main looper is stepped one frame at a time until that activity starts
 * another or the time limit passes. Snapshots of the window and its shown texts are taken along
 * the way, and the last one before the next start is saved. The run ends at the first screen that
 * starts nothing in time.
 */
package com.fendarel.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric, not a test: launches the launcher activity, lets the app's
 * own timers run, and starts each activity that the app asks for, as the system would. For each
 * screen it prints the class and the visible texts and saves a PNG in target/screens, both as
 * they stand just before the next screen opens (or after SECONDS_PER_SCREEN).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static final int SECONDS_PER_SCREEN = 10;
    static final long FRAME_MILLIS = 16;
    /**
     * 256 ms means a snapshot every 16 frames, so the saved image is at most that old when the
     * next screen opens.
     */
    static final long SHOT_MILLIS = 16 * FRAME_MILLIS;

    @Test
    public void start() throws Exception {
        // With the choreographer paused, frame callbacks, and with them animations, run only as
        // the loop below advances the clock.
        ShadowChoreographer.setPaused(true);
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Bitmap shot = null;
            List<String> texts = null;
            // Cleared so the inner loop waits for this screen's own next start; if none comes, the
            // outer loop ends.
            intent = null;
            // 10000 ms is 625 frames of 16 ms, after which this screen is given up on and intent
            // stays null.
            for (long waited = 0; intent == null && waited < SECONDS_PER_SCREEN * 1000L; waited += FRAME_MILLIS) {
                ShadowLooper.idleMainLooper(FRAME_MILLIS, TimeUnit.MILLISECONDS);
                intent = shadowOf(activity).getNextStartedActivity();
                // The frame that opens the next screen may change this one: an earlier one shows.
                if ((intent == null && waited % SHOT_MILLIS == 0) || shot == null) {
                    // Snapshots fall at waited 0, 256, 512 and so on, each after that frame has
                    // run; shot == null forces one on the first frame even if it already started
                    // the next screen, so shot is never null below.
                    View root = activity.getWindow().getDecorView();
                    shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(shot));
                    texts = new ArrayList<>();
                    collectTexts(root, texts);
                }
            }
            // For example 1-SplashActivity.png; a later run overwrites it.
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + screen + ": " + type.getName());
            for (String text : texts) {
                System.out.println("    " + text);
            }
            System.out.println("    PNG: " + png.getPath());
        }
    }

    /**
     * Works depth-first in child order; a view that is not shown is skipped with all its children,
     * and empty texts are left out. Only getText is read, so hints never appear.
     */
    static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
