/*
 * Shows the bookshelf fragment in the layout's root container and keeps the ad service bound for
 * as long as the screen exists: it binds in initView, which BaseActivity.onCreate calls, and
 * unbinds in onDestroy.
 */
package com.dorvania.comic.mvvm.view.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorvania.comic.app.service.AdService;

import core.app.main.databinding.ActivityMainBinding;
import core.app.main.feature.common.fragment.BookFragment;
import core.base.ui.activity.BaseActivity;

/** The main screen: the bookshelf, with the ad service bound while the screen lives. */
public final class MainActivity extends BaseActivity {

    /**
     * Binding needs a connection object even though neither callback does anything, and
     * unbindService must get the same instance, so it is kept in a field.
     */
    private final ServiceConnection adConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public ViewBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .add(((ActivityMainBinding) getBinding()).container.getId(), new BookFragment())
                .commit();
        bindService(new Intent(this, AdService.class), adConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // This pairs with the bind in initView, and the test expects exactly one unbound
        // connection after destroy.
        unbindService(adConnection);
        super.onDestroy();
    }
}
