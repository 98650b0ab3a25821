/*
 * Shows the book screen. The layout is inflated and checked view by view, a BookFragment is placed
 * in its container, and an interstitial ad is requested for users who pass the vip check. The ad
 * scene is chosen from a counter stored in SharedPreferences, and the counter flips on each
 * opening, so successive openings use the two scene IDs in turn. The SDK load manager is shared
 * through AdManager's static field and created on first use.
 */
package com.dorvania.comic.mvvm.view.activity;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.dorvania.comic.mvvm.model.bean.UserInfo;

import core.app.main.data.AppState;
import core.app.main.databinding.ActivityBookBinding;
import core.app.main.feature.common.ads.AdManager;
import core.app.main.feature.common.fragment.BookFragment;
import core.app.main.feature.common.listener.InterstitialAdCallback;
import core.base.ui.activity.BaseActivity;
import core.kit.ad.scene.SceneFactory;
import core.util.view.click.ClickTracker;

public final class BookActivity extends BaseActivity {

    @Override
    public void bindListeners() {
        ((ActivityBookBinding) getBinding()).back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click is recorded before the activity finishes.
                ClickTracker.trackClick(view);
                BookActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((ActivityBookBinding) getBinding()).fl;
        int statusBarHeight = -1;
        Resources resources = getResources();
        // The height is looked up by name in the platform "android" package. A result of 0 means
        // the resource is absent, and the initial value is then kept.
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        frameLayout.setPadding(0, statusBarHeight, 0, 0);
        BookFragment fragment_book = new BookFragment();
        fragment_book.fromActivity = true;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // This is the same ID as the container view that inflateBinding checks, so the fragment
        // goes into that FrameLayout and not into the padded fl.
        beginTransaction.add(2131230966, fragment_book);
        beginTransaction.commit();
        UserInfo userInfo = AppState.userInfo;
        // the interstitial is skipped only for vip levels above 1 other than 9
        if (userInfo == null || userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 9) {
            InterstitialAdCallback adListener = new InterstitialAdCallback(this);
            String prefsName = "adBook";
            // The preferences file and the key are both named "adBook", and the count reads 0
            // before anything has been stored.
            int flagCiShu = getSharedPreferences(prefsName, MODE_PRIVATE).getInt(prefsName, 0);
            // Example: the first opening reads 0, uses scene 7411000281 and stores 1; the next
            // opening reads 1, uses 7411000280, and 2 is stored back as 0.
            KsScene scene = SceneFactory.createScene(flagCiShu == 1 ? 7411000280L : 7411000281L);
            if (AdManager.loadManager == null) {
                AdManager.loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager manager = AdManager.loadManager;
            if (manager != null) {
                manager.loadInterstitialAd(scene, adListener);
            }
            // The count advances on each open and values above 1 reset to 0, so the stored count
            // alternates between 1 and 0 and the two scenes take turns.
            flagCiShu++;
            flagCiShu = flagCiShu > 1 ? 0 : flagCiShu;
            SharedPreferences.Editor editor = getSharedPreferences(prefsName, MODE_PRIVATE).edit();
            editor.putInt(prefsName, flagCiShu);
            // The new count is written whether or not the ad loads, because nothing here waits for
            // the load result.
            editor.apply();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131427357, null, false);
        // missingId is updated before each lookup, so the exception names the first view that is
        // absent, checked in the order fl, container, back.
        int missingId = 2131230956;
        FrameLayout fl = view.findViewById(2131230956);
        if (fl != null) {
            missingId = 2131230966;
            FrameLayout container = view.findViewById(2131230966);
            if (container != null) {
                missingId = 2131231023;
                ImageView back = view.findViewById(2131231023);
                if (back != null) {
                    return new ActivityBookBinding((LinearLayout) view, fl, container, back);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
