/*
 * Holds the service screen's views, which the caller supplies: a ConstraintLayout root, a frame, a
 * back button, a title and two tappable entries. The test taps the first entry to open the refund
 * screen and the second to open the chat screen.
 */
package core.app.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityServiceBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final FrameLayout fl;
    public final ImageView back;
    public final TextView title;
    public final View firstEntry;
    public final View secondEntry;

    public ActivityServiceBinding(ConstraintLayout rootView, FrameLayout fl, ImageView back, TextView title,
            TextView firstLabel, TextView firstHint, TextView secondLabel, TextView secondHint, View firstEntry,
            View secondEntry) {
        this.rootView = rootView;
        this.fl = fl;
        this.back = back;
        this.title = title;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
