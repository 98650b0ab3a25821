/*
 * Inflates layout activity_main with no parent and keeps its root frame, which is both the
 * screen's content view and the fragment container.
 */
package core.app.main.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import core.app.main.R;

/** Views of layout activity_main: the root is the container of the bookshelf. */
public final class ActivityMainBinding implements ViewBinding {

    public final FrameLayout container;

    private ActivityMainBinding(FrameLayout container) {
        this.container = container;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast fails if the layout's root is not a FrameLayout.
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }
}
