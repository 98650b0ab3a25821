/*
 * Holds the splash screen's views: a ConstraintLayout root, the frame fl that the test expects to
 * hold the splash ad's view, and a content layout.
 */
package core.app.main.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final FrameLayout fl;
    public final LinearLayout content;

    public ActivitySplashBinding(ConstraintLayout rootView, FrameLayout fl, LinearLayout content) {
        this.rootView = rootView;
        this.fl = fl;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
