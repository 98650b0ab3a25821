/*
 * Base for screens that only show a top bar. Each subclass passes a title string resource to the
 * constructor, initView puts it in the title view, and a tap on back finishes the screen.
 */
package com.dorvania.comic.mvvm.view.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import core.app.main.databinding.ActivityPlainBinding;
import core.base.ui.activity.BaseActivity;

/** A plain screen: a top bar with back and the screen's title. */
abstract class PlainActivity extends BaseActivity {

    private final int titleRes;

    PlainActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public ViewBinding inflateBinding() {
        return ActivityPlainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ((ActivityPlainBinding) getBinding()).title.setText(titleRes);
    }

    @Override
    public void bindListeners() {
        ((ActivityPlainBinding) getBinding()).back.setOnClickListener(this);
    }

    /**
     * Back is the only view wired to this listener, so any click finishes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
