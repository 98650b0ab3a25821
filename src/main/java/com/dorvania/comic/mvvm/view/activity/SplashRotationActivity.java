/*
 * Shows a splash ad held in AppState, then moves on to the next screen. initView puts the ad's
 * view into the frame when an ad is present, and calls navigateNext right away when there is none.
 * onDestroy clears the shared ad when the screen goes away. navigateNext picks its target from
 * AppState.shortcut when MainActivity is already in the stack, and it finishes the splash on every
 * path.
 */
package com.dorvania.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.api.KsSplashScreenAd;

import core.app.main.data.AppState;
import core.app.main.databinding.ActivitySplashBinding;
import core.app.main.feature.common.ads.AdReporter;
import core.app.main.feature.common.listener.SplashAdCallback;
import core.base.ui.activity.BaseActivity;
import core.base.ui.navigation.ActivityStack;

public final class SplashRotationActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onClick(View v) {
    }

    @Override
    public void bindListeners() {
    }

    // opens the main screen, or handles a pending shortcut when it is already running
    public final void navigateNext() {
        if (ActivityStack.isInStack(MainActivity.class)) {
            String shortcut = AppState.shortcut;
            // This is the string switch form: "1" hashes to 49 and "2" to 50, and equals confirms
            // the match. Any other value, including an empty one, starts nothing but still
            // finishes.
            int hashCode = shortcut.hashCode();
            if (hashCode != 49) {
                if (hashCode == 50 && shortcut.equals("2")) {
                    // Only the "2" path resets the shortcut, and it does so before
                    // SpecialEventActivity is started.
                    AppState.INSTANCE.setShortcut("");
                    Bundle deliver = new Bundle();
                    deliver.putString("shortcut", "2");
                    ActivityStack.startActivityWithExtras(SpecialEventActivity.class, deliver);
                }
            } else if (shortcut.equals("1")) {
                ActivityStack.startActivity(MainActivity.class);
            }
        } else {
            // When MainActivity is not in the stack, it is opened whatever the shortcut holds.
            ActivityStack.startActivity(MainActivity.class);
        }
        // Runs on every path, so the splash always closes once navigation is decided.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A later splash that reads this field finds null and navigates at once, unless the ad has
        // been set again.
        AppState.splashAd = null;
    }

    @Override
    public void initView() {
        // The fullscreen window flag hides the status bar behind the splash.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        KsSplashScreenAd ksSplashScreenAd = AppState.splashAd;
        if (ksSplashScreenAd != null) {
            // The callback is handed this activity.
            View ksSplashView = ksSplashScreenAd.getView(this, new SplashAdCallback(this));
            // The ad view is attached only if the activity is not already finishing.
            if (!isFinishing()) {
                ((ActivitySplashBinding) getBinding()).fl.removeAllViews();
                ksSplashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The show is reported before the view is added to the frame.
                AdReporter.reportShow("launcherAd");
                ((ActivitySplashBinding) getBinding()).fl.addView(ksSplashView);
            }
        }
        // The field is read again here. When an ad is held, this method does not navigate.
        if (AppState.splashAd == null) {
            navigateNext();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First press of back is consumed so the splash can't be dismissed; repeats
        // go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 || super.onKeyDown(keyCode, event);
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131427386, null, false);
        // missingId follows the lookups in order, fl and then content, so the exception names the
        // first view that is absent.
        int missingId = 2131230956;
        FrameLayout fl = view.findViewById(2131230956);
        if (fl != null) {
            missingId = 2131231514;
            LinearLayout content = view.findViewById(2131231514);
            if (content != null) {
                return new ActivitySplashBinding((ConstraintLayout) view, fl, content);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
