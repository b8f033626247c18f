package com.google.appinventor.components.runtime;

import android.app.ActivityManager;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for App Inventor's Form, with only what the screen calls: the activity builds the screen
 * with $define() and raises Initialize, raises BackPressed on back, and hands each event that the
 * screen registered to its dispatchEvent. The setters are the designer properties that the screen
 * sets.
 */
public abstract class Form extends Activity implements Component {
    /** The screen's content, which holds its visible components. */
    LinearLayout layout;
    /** For each component, the events registered for it, each with the component's name. */
    private final Map<Component, Map<String, String>> registered = new HashMap<>();

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        raiseEvent(this, "Initialize");
    }

    @Override
    public void onBackPressed() {
        raiseEvent(this, "BackPressed");
    }

    public void registerEvent(Component component, String componentName, String eventName) {
        registered.computeIfAbsent(component, c -> new HashMap<>()).put(eventName, componentName);
    }

    /** Hands the event to dispatchEvent if the screen registered it for this component. */
    public void raiseEvent(Component component, String eventName, Object... args) {
        String componentName = registered.getOrDefault(component, Map.of()).get(eventName);
        if (componentName != null) {
            dispatchEvent(component, componentName, eventName, args);
        }
    }

    public void AppName(String name) {
        setTaskDescription(new ActivityManager.TaskDescription(name));
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        if (visible) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void PrimaryColor(int argb) {
        getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
    }

    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    /** No run-time effect: Android takes the accent colour from the theme. */
    public void AccentColor(int argb) {
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void ShowStatusBar(boolean show) {
        getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void OpenScreenAnimation(String animation) {
        if ("fade".equals(animation)) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** No run-time effect: the version is the package's, set when it is built. */
    public void VersionCode(int code) {
    }

    /** No run-time effect: the version is the package's, set when it is built. */
    public void VersionName(String name) {
    }
}
