/*
 * Runs a bound service that loads ads when it receives broadcasts with the "AdAtion" action.
 * onBind creates the AdBinder and registers the receiver, and onDestroy clears the binder and
 * unregisters it, so broadcasts are acted on only between those two calls. The receiver reads the
 * integer "type" extra. For types 1 and 2 it asks the binder to load when AppState holds no reward
 * ad, and for type 3 it loads through AdManager when AppState holds no plain ad. The binder turns
 * type 1 into a reward video request through the KsAdSDK load manager that AdManager caches in a
 * static field.
 */
package com.dorvania.comic.app.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import core.app.main.data.AppState;
import core.app.main.data.callback.AdCallback;
import core.app.main.data.callback.RewardAdCallback;
import core.app.main.feature.common.ads.AdManager;
import core.app.main.feature.common.ads.AdReporter;

public final class AdService extends Service {

    public static final int DEFAULT_TYPE = 0;
    public final String tag;
    /**
     * Created once in the constructor, so the same instance is registered in onBind and
     * unregistered in onDestroy.
     */
    public final BroadcastReceiver adReceiver;
    /**
     * Null until onBind and again after onDestroy; every receiver branch checks it before loading
     * anything.
     */
    public AdBinder binder;

    public AdService() {
        tag = AdService.class.getSimpleName();
        adReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Integer _type;
                if (intent != null) {
                    // A broadcast without the extra counts as type 2, so it reaches the binder and
                    // ends up loading AdManager ad type 3.
                    _type = intent.getIntExtra("type", 2);
                } else {
                    // A null intent leaves the type null, which matches no branch, so nothing is
                    // loaded.
                    _type = null;
                }
                if (context != null) {
                    // types 1 and 2 go through the binder, type 3 loads an ad directly
                    if (_type == null || _type != 1) {
                        if (_type == null || _type != 2) {
                            if (_type != null && _type == 3) {
                                // Loads only while no plain ad is held, so a repeated broadcast
                                // does not start a second load.
                                if (AppState.currentAd == null) {
                                    AdBinder adBinder = AdService.this.binder;
                                    if (adBinder != null) {
                                        // Broadcast type 3 maps to AdManager type 1, while binder
                                        // type 2 maps to AdManager type 3, so the numbering
                                        // differs between the two paths.
                                        AdManager.loadAd(context, 1, new AdCallback(AdService.this, 1));
                                    }
                                }
                            }
                        } else {
                            // Type 2 is gated on the reward ad slot, not the plain ad slot, even
                            // though the binder loads a plain ad for it.
                            if (AppState.currentRewardAd == null) {
                                AdBinder adBinder = AdService.this.binder;
                                if (adBinder != null) {
                                    adBinder.requestAd(context, _type);
                                }
                            }
                        }
                    } else {
                        if (AppState.currentRewardAd == null) {
                            AdBinder adBinder = AdService.this.binder;
                            if (adBinder != null) {
                                adBinder.requestAd(context, _type);
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        this.binder = new AdBinder();
        // Senders must use this exact action string, or the receiver never fires.
        registerReceiver(adReceiver, new IntentFilter("AdAtion"));
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binder makes any late receiver call skip loading.
        this.binder = null;
        unregisterReceiver(adReceiver);
    }

    public final class AdBinder extends Binder {

        // type 1 loads a reward video, type 2 loads ad type 3 through AdManager
        public final void requestAd(Context pContext, int type) {
            if (type == 1) {
                RewardAdCallback rewardCallback = new RewardAdCallback(AdService.this);
                AdReporter.reportRequest("freeVideoAd");
                KsScene scene = new KsScene.Builder(7411000295L).build();
                // The manager is created on first use and stored in the shared field that
                // BookActivity also reads.
                if (AdManager.loadManager == null) {
                    AdManager.loadManager = KsAdSDK.getLoadManager();
                }
                KsLoadManager manager = AdManager.loadManager;
                // The result is delivered to RewardAdCallback, which holds a reference to this
                // service.
                manager.loadRewardVideoAd(scene, rewardCallback);
            } else if (type == 2) {
                AdManager.loadAd(pContext, 3, new AdCallback(AdService.this, 3));
            }
        }
    }
}
