/*
 * Robolectric tests that drive the screens, the ad service and a widget end to end, checking
 * started intents, logs, cached ads and dialogs. The main looper is idled by hand so that posted
 * ad loads and timed callbacks run when a test expects them.
 */
package core.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvania.comic.app.service.AdService;
import com.dorvania.comic.mvvm.model.bean.UserInfo;
import com.dorvania.comic.mvvm.view.activity.*;
import com.dorvania.comic.mvvm.view.widget.OpenBookView;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.melvitix.tools.widget.BottomNavigationBar;

import core.app.main.data.AppState;
import core.app.main.databinding.*;
import core.app.main.feature.common.fragment.BookFragment;
import core.base.ui.navigation.ActivityStack;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void reset() {
        // Statics outlive a single test, so screens and ads left by an earlier test would change
        // what later tests see; openBook sets userInfo itself.
        ActivityStack.activities.clear();
        AppState.splashAd = null;
        AppState.currentAd = null;
        AppState.currentRewardAd = null;
    }

    private static void idle(int seconds) {
        // Runs the main-looper tasks due within the given time; idle(0) runs only those already
        // due, such as posted ad load results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static SplashRotationActivity launch() throws Exception {
        // The launcher activity is read from the manifest, so the test follows whichever class the
        // manifest names; asSubclass throws if that class is not a SplashRotationActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(SplashRotationActivity.class), launcher)
                .setup().get();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchShowsCachedAdUntilEndedOrSkipped() throws Exception {
        // A cached splash ad makes the splash screen show the ad's view and wait instead of moving
        // on.
        AppState.splashAd = new KsSplashScreenAd();
        SplashRotationActivity splash = launch();
        assertEquals(1, ((ActivitySplashBinding) splash.getBinding()).fl.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("AdReporter").get(0).msg.contains("launcherAd"));
        // Back is consumed while the ad shows and starts nothing.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Five seconds passes the ad's three-second end, which moves on to the main screen and
        // finishes the splash.
        idle(5);
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        AppState.splashAd = new KsSplashScreenAd();
        splash = launch();
        ((ActivitySplashBinding) splash.getBinding()).fl.getChildAt(0).performClick();
        // The tap on the ad view skipped it, so the main screen started without any idling.
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void launchOpensMainScreenOrShortcut() throws Exception {
        SplashRotationActivity splash = launch();
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        // Builds a main screen so that the next launches run with one already live.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Shortcut 2 opens the special event screen, passes the value as the shortcut extra and
        // clears the pending shortcut to an empty string.
        AppState.INSTANCE.setShortcut("2");
        Intent event = shadowOf(launch()).getNextStartedActivity();
        assertEquals(SpecialEventActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("2", event.getStringExtra("shortcut"));
        assertEquals("", AppState.shortcut);
        AppState.INSTANCE.setShortcut("1");
        assertEquals(MainActivity.class.getName(), started(launch()));
    }

    @Test
    public void mainScreenShowsBookshelfAndBindsAdService() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertFalse(((BookFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).fromActivity);
        assertEquals(AdService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Exactly one connection is bound on create and one is unbound on destroy.
        assertEquals(1, app.getBoundServiceConnections().size());
        controller.destroy();
        assertEquals(1, app.getUnboundServiceConnections().size());
    }

    private static void send(Integer type) {
        // The action string must match the one the service's receiver listens for; a null type
        // sends no extra.
        Intent intent = new Intent("AdAtion");
        if (type != null) {
            intent.putExtra("type", type);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle(0);
    }

    @Test
    public void adServiceBroadcastsLoadAndCacheAds() {
        ServiceController<AdService> controller = Robolectric.buildService(AdService.class).create().bind();
        // Broadcast type 1 caches a reward video at position 7411000295 and logs a request that
        // mentions freeVideoAd.
        send(1);
        assertEquals(7411000295L, AppState.currentRewardAd.posId);
        assertTrue(ShadowLog.getLogsForTag("AdReporter").get(0).msg.contains("freeVideoAd"));
        AppState.currentRewardAd = null;
        // With no type extra a reward video is still loaded, but the report count stays at one, so
        // nothing more is logged.
        send(null);
        assertEquals(7411000295L, AppState.currentRewardAd.posId);
        assertEquals(1, ShadowLog.getLogsForTag("AdReporter").size());
        send(5);
        assertNull(AppState.currentAd);
        // Type 3 caches an interstitial at position 7411000280.
        send(3);
        KsInterstitialAd interstitial = AppState.currentAd;
        assertEquals(7411000280L, interstitial.posId);
        // A second type 3 leaves the same instance cached.
        send(3);
        assertSame(interstitial, AppState.currentAd);
        // After destroy the receiver no longer answers, so the cleared slot stays empty.
        controller.destroy();
        AppState.currentAd = null;
        send(3);
        assertNull(AppState.currentAd);
    }

    private static BookActivity openBook(Integer isvip) {
        // A null isvip means no user is signed in; otherwise a user with that flag is set before
        // the book screen starts.
        AppState.userInfo = null;
        if (isvip != null) {
            AppState.userInfo = new UserInfo();
            AppState.userInfo.setIsvip(isvip);
        }
        BookActivity book = Robolectric.buildActivity(BookActivity.class).setup().get();
        // Lets load results posted during setup arrive.
        idle(0);
        return book;
    }

    private static String adShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null unless the latest dialog is still showing, so a dismissed dialog is not read as a
        // new ad.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    @Test
    public void bookInterstitialForNonVipUsersAlternatesScenes() {
        // A user with isvip 2 sees no interstitial.
        openBook(2);
        assertNull(adShown());
        // With no user, successive openings alternate between two positions, starting at
        // 7411000281.
        for (String ad : new String[] {"Ad 7411000281", "Ad 7411000280", "Ad 7411000281"}) {
            openBook(null);
            assertEquals(ad, adShown());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // isvip 9 also gets an ad, and the alternation continues at 7411000280.
        openBook(9);
        assertEquals("Ad 7411000280", adShown());
    }

    @Test
    public void bookShowsShelfAndBackFinishes() {
        BookActivity book = openBook(2);
        assertTrue(((BookFragment) book.getSupportFragmentManager().findFragmentById(R.id.container)).fromActivity);
        ((ActivityBookBinding) book.getBinding()).back.performClick();
        assertTrue(book.isFinishing());
    }

    @Test
    public void bookTapsOpenAndCloseTheBook() {
        OpenBookView view = (OpenBookView) openBook(2).getSupportFragmentManager()
                .findFragmentById(R.id.container).getView();
        // The animation lasts 600 ms, so after one second of idling the test expects the open
        // pose: the cover at -135 degrees and the scale raised by scaleRange, 1.2 with the default
        // 0.2.
        view.performClick();
        idle(1);
        assertEquals(-135f, view.getCoverAngle(), 0.001f);
        assertEquals(1 + view.getScaleRange(), view.getScale(), 0.001f);
        view.performClick();
        idle(1);
        assertEquals(0f, view.getCoverAngle(), 0.001f);
        assertEquals(1f, view.getScale(), 0.001f);
    }

    @Test
    public void serviceEntriesOpenTheirScreensAndBackFinishes() {
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ActivityServiceBinding binding = (ActivityServiceBinding) service.getBinding();
        // The first entry opens the refund screen, and its intent is kept to build that screen
        // below.
        binding.firstEntry.performClick();
        Intent refund = shadowOf(service).getNextStartedActivity();
        assertEquals(ReimburseActivity.class.getName(), refund.getComponent().getClassName());
        binding.secondEntry.performClick();
        assertEquals(ServiceChatActivity.class.getName(), started(service));
        service.onClick(binding.title);
        assertNull(shadowOf(service).getNextStartedActivity());
        binding.back.performClick();
        assertTrue(service.isFinishing());

        ReimburseActivity screen = Robolectric.buildActivity(ReimburseActivity.class, refund).setup().get();
        // The refund screen's title shows the refund label's text, Refund.
        assertEquals("Refund", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void navigationBarTapSelectsItemAndHidesLabelsPastTitles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomNavigationBar bar = new BottomNavigationBar(activity, Robolectric.buildAttributeSet().build());
        int[] heard = {-1};
        bar.setOnSelectListener((view, index) -> heard[0] = index);
        int off = android.R.drawable.star_off;
        int on = android.R.drawable.star_on;
        // Two titles with three icon pairs give three items, the third without a title; the last
        // two arguments are the label colors the test expects on unselected and selected items.
        bar.setItems(new String[] {"Home", "Me"}, new int[] {off, off, off}, new int[] {on, on, on}, 1, 2);
        bar.getChildAt(1).performClick();
        assertEquals(1, heard[0]);
        assertItem(bar.getChildAt(1), on, 2, "Me");
        assertItem(bar.getChildAt(0), off, 1, "Home");
        // An item past the titles hides its label.
        assertEquals(View.GONE, bar.getChildAt(2).findViewById(R.id.tv).getVisibility());
    }

    private static void assertItem(View item, int icon, int color, String title) {
        TextView tv = item.findViewById(R.id.tv);
        assertEquals(icon, shadowOf(((ImageView) item.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        assertEquals(color, tv.getCurrentTextColor());
        assertEquals(title, tv.getText().toString());
    }
}
