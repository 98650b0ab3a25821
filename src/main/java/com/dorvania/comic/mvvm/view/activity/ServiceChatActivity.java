/*
 * A plain screen titled with the chat label string.
 */
package com.dorvania.comic.mvvm.view.activity;

import core.app.main.R;

public final class ServiceChatActivity extends PlainActivity {

    public ServiceChatActivity() {
        super(R.string.chat_label);
    }
}
