/*
 * Holds the book screen's views, which the caller supplies: a LinearLayout root, two frames and a
 * back button, with the root used as the content view.
 */
package core.app.main.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityBookBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final FrameLayout fl;
    public final FrameLayout container;
    public final ImageView back;

    public ActivityBookBinding(LinearLayout rootView, FrameLayout fl, FrameLayout container, ImageView back) {
        this.rootView = rootView;
        this.fl = fl;
        this.container = container;
        this.back = back;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
