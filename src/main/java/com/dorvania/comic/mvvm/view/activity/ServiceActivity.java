/*
 * Shows a service screen with a back button and two entry views that open further screens.
 * bindListeners routes all three clicks to onClick, which tells them apart by view ID: back
 * finishes, the first entry opens ReimburseActivity and the second entry opens
 * ServiceChatActivity. inflateBinding checks that every required view exists before it builds the
 * binding, and initView pads the root frame by the status bar height.
 */
package com.dorvania.comic.mvvm.view.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import core.app.main.databinding.ActivityServiceBinding;
import core.base.ui.activity.BaseActivity;
import core.base.ui.navigation.ActivityStack;

public final class ServiceActivity extends BaseActivity {

    @Override
    public void onClick(View v) {
        // Any ID other than the three handled ones returns without doing anything.
        int id = v.getId();
        if (id != 2131231023) {
            if (id == 2131231960) {
                ActivityStack.startActivity(ReimburseActivity.class);
                return;
            } else if (id != 2131231961) {
                return;
            }
        } else {
            finish();
            return;
        }
        // Reached only for the second entry's ID, since every other path has already returned.
        ActivityStack.startActivity(ServiceChatActivity.class);
    }

    @Override
    public void bindListeners() {
        ((ActivityServiceBinding) getBinding()).back.setOnClickListener(this);
        ((ActivityServiceBinding) getBinding()).firstEntry.setOnClickListener(this);
        ((ActivityServiceBinding) getBinding()).secondEntry.setOnClickListener(this);
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((ActivityServiceBinding) getBinding()).fl;
        int statusBarHeight = -1;
        Resources resources = getResources();
        // The height comes from the platform "android" package. If the lookup gives 0, the initial
        // value is used as the padding.
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        frameLayout.setPadding(0, statusBarHeight, 0, 0);
        // Called after the padding is set, with true.
        setStatusBarTextDark(true);
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131427381, null, false);
        // missingId tracks the current lookup across eight views in order, so the thrown message
        // names the first view that is absent.
        int missingId = 2131230956;
        FrameLayout fl = view.findViewById(2131230956);
        if (fl != null) {
            missingId = 2131231023;
            ImageView back = view.findViewById(2131231023);
            if (back != null) {
                missingId = R.id.title;
                TextView title = view.findViewById(R.id.title);
                if (title != null) {
                    missingId = 2131231905;
                    TextView firstLabel = view.findViewById(2131231905);
                    if (firstLabel != null) {
                        missingId = 2131231906;
                        TextView secondLabel = view.findViewById(2131231906);
                        if (secondLabel != null) {
                            missingId = 2131231914;
                            TextView thirdLabel = view.findViewById(2131231914);
                            if (thirdLabel != null) {
                                missingId = 2131231915;
                                TextView fourthLabel = view.findViewById(2131231915);
                                if (fourthLabel != null) {
                                    missingId = 2131231960;
                                    View firstEntryView = view.findViewById(2131231960);
                                    if (firstEntryView != null) {
                                        missingId = 2131231961;
                                        View secondEntryView = view.findViewById(2131231961);
                                        if (secondEntryView != null) {
                                            // The root is cast to ConstraintLayout. The two
                                            // entries are kept as plain Views, so the click
                                            // handling does not depend on their view type.
                                            return new ActivityServiceBinding((ConstraintLayout) view, fl, back,
                                                    title, firstLabel, secondLabel, thirdLabel, fourthLabel,
                                                    firstEntryView, secondEntryView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
