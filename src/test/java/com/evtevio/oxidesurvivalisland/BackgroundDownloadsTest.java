package com.evtevio.oxidesurvivalisland;

import static com.evtevio.oxidesurvivalisland.DownloadTestSupport.await;
import static com.evtevio.oxidesurvivalisland.DownloadTestSupport.task;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundDownloadsTest {

    // The engine configures, enqueues and polls; WorkManager runs the Keeper, which downloads
    // through the temporary file, shows notification 2925 and runs the foreground service until
    // the queue is empty.
    @Test
    public void enqueuedFileIsDownloadedAndPolled() throws Exception {
        DownloadTestSupport.startDevice();
        Application app = RuntimeEnvironment.getApplication();
        byte[] body = new byte[100_000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        CountDownLatch release = new CountDownLatch(1);
        File dest = new File(app.getFilesDir(), "a.bin");
        BackgroundDownloadService[] started = new BackgroundDownloadService[1];
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        try (DownloadTestSupport.Server server = new DownloadTestSupport.Server((path, start) -> {
            release.await();
            return new Object[] {200, body};
        })) {
            BackgroundDownloads.configure(app, 2, 10, 3, "Downloading", "Downloads", 35, false);
            BackgroundDownloads.enqueue(server.url("/a.bin"), dest.getPath(), body.length);
            await(() -> task(dest.getPath()).state == 1);
            await(() -> shadowOf(notifications).getNotification(2925) != null && shadowOf(app).peekNextStartedService() != null);
            assertEquals(BackgroundDownloadService.class.getName(),
                    shadowOf(app).getNextStartedService().getComponent().getClassName());
            BackgroundDownloadService service = started[0] = Robolectric.buildService(BackgroundDownloadService.class).create().startCommand(0, 1).get();
            assertEquals(2925, shadowOf(service).getLastForegroundNotificationId());
            // A device posts no notification without a small icon: the app's icon.
            assertNotNull(shadowOf(notifications).getNotification(2925).getSmallIcon());
            release.countDown();
            await(() -> task(dest.getPath()).state == 2);
        }
        // The Keeper ends once nothing is left and takes its notification away.
        await(() -> shadowOf(notifications).getNotification(2925) == null && shadowOf(started[0]).isStoppedBySelf());
        assertArrayEquals(body, Files.readAllBytes(dest.toPath()));
        assertFalse(new File(dest.getPath() + BackgroundDownloads.tempSuffix).exists());
        JSONObject polled = new JSONObject(BackgroundDownloads.poll(0));
        assertEquals(1, polled.getJSONArray(BackgroundDownloads.KEY_TASKS).length());
    }
}
