/*
 * Drives the screen through a Robolectric launch and a back key press. It prints rather than
 * asserts, so it fails only if an exception escapes.
 */
package com.pelnevia.Earn_Cash;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run with Robolectric as the Android host: launches the launcher activity load as
 * Android would, prints what the screen shows and logs, then presses back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadStart {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start and resume, so $define and the Initialize event have already
        // run when get returns.
        load screen = Robolectric.buildActivity(load.class, launch).setup().get();
        System.out.println("Screen: " + screen.getTitle());
        System.out.println("AdMob_Banner1: " + shown(screen.AdMob_Banner1));
        System.out.println("AdMob_Banner2: " + shown(screen.AdMob_Banner2));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("load")) {
            System.out.println("log: " + item.msg);
        }
        // Both key actions are sent because Activity handles back on the key's release, which then
        // calls onBackPressed.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        System.out.println("Back pressed: " + (screen.isFinishing() ? "the screen closed" : "the screen is still open"));
    }

    private static String shown(View banner) {
        // Anything other than VISIBLE, including GONE, counts as hidden.
        return banner.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
