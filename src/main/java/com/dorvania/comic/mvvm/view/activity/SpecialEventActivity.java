/*
 * A plain screen titled with the special event title string.
 */
package com.dorvania.comic.mvvm.view.activity;

import core.app.main.R;

public final class SpecialEventActivity extends PlainActivity {

    public SpecialEventActivity() {
        super(R.string.special_event_title);
    }
}
