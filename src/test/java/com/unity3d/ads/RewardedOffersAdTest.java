package com.unity3d.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderProxy;
import unnamed.AppContextHolder;
import unnamed.ErrorCode;

@RunWith(RobolectricTestRunner.class)
public class RewardedOffersAdTest {
    private final List<String> events = new ArrayList<>();

    private final RewardedOffersShowListener showListener = new RewardedOffersShowListener() {
        @Override
        public void onStarted(RewardedOffersAd ad) {
            events.add("started");
        }

        @Override
        public void onClicked(RewardedOffersAd ad) {
            events.add("clicked");
        }

        @Override
        public void onCompleted(RewardedOffersAd ad, ShowFinishState state) {
            events.add("completed " + state);
        }

        @Override
        public void onFailed(RewardedOffersAd ad, UnityAdsError error) {
            events.add("failed " + error.code + " " + error.message);
        }
    };

    @After
    public void clearContext() {
        AppContextHolder.context = null;
    }

    private RewardedOffersAd load() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        RewardedOffersAd[] loaded = new RewardedOffersAd[1];
        RewardedOffersAd.load(new LoadConfiguration("offers", Collections.singletonMap("k", "v")), (ad, error) -> {
            assertNull(error);
            loaded[0] = ad;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded[0]);
        return loaded[0];
    }

    @Test
    public void loadedAdShowsAndReportsStartAndCompletion() {
        RewardedOffersAd ad = load();
        ad.show(RuntimeEnvironment.getApplication(), new ShowConfiguration("gems", Collections.emptyMap()), showListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("started", "completed COMPLETED"), events);
    }

    @Test
    public void loadedAdReportsExpiryWhenItsTimeIsUp() {
        RewardedOffersAd ad = load();
        ad.setOnAdExpired(expired -> events.add(expired == ad ? "expired" : "other"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoaderProxy.EXPIRY_MILLIS - 1));
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("expired"), events);
    }

    @Test
    public void withoutApplicationContextLoadAndShowFail() {
        RewardedOffersAd ad = load();
        AppContextHolder.context = null;
        RewardedOffersAd.load(new LoadConfiguration("offers", Collections.emptyMap()),
                (loaded, error) -> events.add("load " + loaded + " " + error.code));
        ad.show(RuntimeEnvironment.getApplication(), null, showListener);
        shadowOf(Looper.getMainLooper()).idle();
        int internal = ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.getNumber();
        assertEquals(List.of("load null " + ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(),
                "failed " + internal + " " + ShowSupportKt.getShowErrorMsg(ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL)), events);
    }
}
