/*
 * An AdCallback fixed to type 3, the reward video type.
 */
package core.app.main.data.callback;

import android.content.Context;

public final class RewardAdCallback extends AdCallback {

    public RewardAdCallback(Context context) {
        super(context, 3);
    }
}
