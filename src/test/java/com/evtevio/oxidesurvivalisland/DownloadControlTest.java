package com.evtevio.oxidesurvivalisland;

import static com.evtevio.oxidesurvivalisland.DownloadTestSupport.await;
import static com.evtevio.oxidesurvivalisland.DownloadTestSupport.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ComponentCallbacks2;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadControlTest {

    // With the game in front, setMaxParallel bounds the running downloads, cancel stops one and
    // forget drops it, and a trim-memory event pauses the others until its window has passed.
    @Test
    public void parallelismCancelForgetAndMemoryPause() throws Exception {
        DownloadTestSupport.startDevice();
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch release = new CountDownLatch(1);
        String dir = app.getFilesDir().getPath() + "/";
        try (DownloadTestSupport.Server server = new DownloadTestSupport.Server((path, start) -> {
            release.await();
            return new Object[] {200, new byte[200_000]};
        })) {
            BackgroundDownloads.configure(app, 1, 10, 3, "Downloading", "Downloads", 0, true);
            Robolectric.buildActivity(OxideActivity.class).setup();
            BackgroundDownloads.enqueue(server.url("/a"), dir + "a", 200_000);
            BackgroundDownloads.enqueue(server.url("/b"), dir + "b", 200_000);
            await(() -> task(dir + "a").state == 1);
            assertEquals(0, task(dir + "b").state);
            BackgroundDownloads.setMaxParallel(2);
            await(() -> task(dir + "b").state == 1);

            BackgroundDownloads.cancel(dir + "a");
            assertEquals(4, task(dir + "a").state);
            BackgroundDownloads.forget(dir + "a");
            assertNull(task(dir + "a"));

            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
            release.countDown();
            long end = System.nanoTime() + 30_000_000_000L;
            while (task(dir + "b").bytesDone == 0 && System.nanoTime() < end) Thread.sleep(10);
            Thread.sleep(500);
            assertEquals(1, task(dir + "b").state);
            await(() -> task(dir + "b").state == 2);
        }
    }
}
