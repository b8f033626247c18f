package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for the AdMob banner component, an ad service that is not rebuilt: a view on its screen
 * that loads no real ad. With an ad unit id set, LoadAd reports AdLoaded to the screen at once, with
 * no network; without one it loads nothing.
 */
public class AdMob extends View implements Component {
    private String adUnitId = "";

    public AdMob(Form container) {
        super(container);
        container.layout.addView(this);
    }

    public void LoadAd() {
        if (!adUnitId.isEmpty()) {
            ((Form) getContext()).raiseEvent(this, "AdLoaded");
        }
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void Visible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void Width(int pixels) {
        getLayoutParams().width = pixels;
        requestLayout();
    }

    public void Height(int pixels) {
        getLayoutParams().height = pixels;
        requestLayout();
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    /** No effect here: the stand-in loads neither test ads nor real ones. */
    public void TestMode(boolean testMode) {
    }
}
