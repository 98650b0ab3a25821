/*
 * Inflates layout activity_plain and looks up its back button and title by id once, so
 * PlainActivity can reach them as fields.
 */
package core.app.main.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import core.app.main.R;

/** Views of layout activity_plain: a top bar with back and the screen's title. */
public final class ActivityPlainBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView back;
    public final TextView title;

    private ActivityPlainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout lacks this id, and callers then fail with a
        // NullPointerException when they set the title or the listener.
        this.back = rootView.findViewById(R.id.back);
        this.title = rootView.findViewById(R.id.title);
    }

    public static ActivityPlainBinding inflate(LayoutInflater inflater) {
        return new ActivityPlainBinding((LinearLayout) inflater.inflate(R.layout.activity_plain, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
