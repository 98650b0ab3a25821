/*
 * A plain screen titled with the refund label string.
 */
package com.dorvania.comic.mvvm.view.activity;

import core.app.main.R;

public final class ReimburseActivity extends PlainActivity {

    public ReimburseActivity() {
        super(R.string.refund_label);
    }
}
