/*
 * Sets up every screen in a fixed order: register it in ActivityStack, lay it out under a
 * transparent status bar, inflate the subclass's binding as the content view, then call initView
 * and bindListeners. onDestroy removes the screen from the stack again.
 */
package core.base.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import core.base.ui.navigation.ActivityStack;

/**
 * A screen laid out under a transparent status bar from its view binding; subclasses inflate the
 * binding, then set up their views and listeners.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Null until onCreate runs; getBinding returns the base type, so subclasses cast it to their
     * own binding class.
     */
    private ViewBinding binding;

    public abstract ViewBinding inflateBinding();

    public abstract void initView();

    public abstract void bindListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.activities.add(this);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initView();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.activities.remove(this);
        super.onDestroy();
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public void setStatusBarTextDark(boolean dark) {
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; other flags, such as the layout flags set in
        // onCreate, are kept.
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
