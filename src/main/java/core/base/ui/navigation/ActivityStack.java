/*
 * Tracks live screens in creation order, because BaseActivity adds each one in onCreate and
 * removes it in onDestroy, and starts new screens from the one added last.
 */
package core.base.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import core.base.ui.activity.BaseActivity;

/** The live screens, oldest first; new screens are started from the newest one. */
public final class ActivityStack {

    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final List<BaseActivity> activities = new ArrayList<>();

    public static boolean isInStack(Class<? extends Activity> clazz) {
        for (BaseActivity activity : activities) {
            // The class must match exactly: a live ReimburseActivity does not count when
            // PlainActivity.class is asked for.
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    public static void startActivity(Class<? extends Activity> clazz) {
        startActivityWithExtras(clazz, null);
    }

    public static void startActivityWithExtras(Class<? extends Activity> clazz, Bundle extras) {
        // Needs at least one live screen; on an empty list this throws IndexOutOfBoundsException.
        Activity top = activities.get(activities.size() - 1);
        Intent intent = new Intent(top, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        top.startActivity(intent);
    }
}
