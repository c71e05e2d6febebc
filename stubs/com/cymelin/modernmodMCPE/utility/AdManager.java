/*
 * Stand-in for the app's AdMob and StartApp ad manager (ad services are not rebuilt here).
 * It sends nothing and shows no real ads: each call logs what was asked, and a banner or native
 * slot gets one plain placeholder that marks it as an ad slot.
 */
package com.cymelin.modernmodMCPE.utility;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdManager {

    private static final String TAG = "AdManager";

    public boolean STARTAPP_SPLASH = false;

    public AdManager(Context context) {
    }

    public void startAppInitSDK(boolean splash) {
        Log.i(TAG, "startAppInitSDK splash=" + splash);
    }

    public void adMobRequestInterstitial() {
        Log.i(TAG, "adMobRequestInterstitial");
    }

    public void adMobInterstitial(boolean show) {
        Log.i(TAG, "adMobInterstitial " + show);
    }

    public void adMobBanner(FrameLayout layout, String size) {
        Log.i(TAG, "adMobBanner " + size);
        placeholder(layout, "Ad: banner " + size);
    }

    public void adMobNative(FrameLayout layout, String size) {
        Log.i(TAG, "adMobNative " + size);
        placeholder(layout, "Ad: native " + size);
    }

    private void placeholder(FrameLayout layout, String label) {
        TextView view = new TextView(layout.getContext());
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        layout.removeAllViews();
        layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120));
    }
}
