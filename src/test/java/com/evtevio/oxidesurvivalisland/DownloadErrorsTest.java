package com.evtevio.oxidesurvivalisland;

import static com.evtevio.oxidesurvivalisland.DownloadTestSupport.await;
import static com.evtevio.oxidesurvivalisland.DownloadTestSupport.task;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadErrorsTest {

    // 5xx, 416 and dropped connections are retried up to maxRetries, other 4xx fail at once with
    // their code, and a partial temporary file is resumed with a Range request.
    @Test
    public void errorsAreRetriedOrFailAndPartialFilesResume() throws Exception {
        DownloadTestSupport.startDevice();
        Application app = RuntimeEnvironment.getApplication();
        byte[] body = new byte[1000];
        Arrays.fill(body, (byte) 7);
        AtomicInteger flaky = new AtomicInteger();
        String dir = app.getFilesDir().getPath() + "/";
        Files.write(new File(dir + "resume" + BackgroundDownloads.tempSuffix).toPath(), Arrays.copyOf(body, 400));
        Files.write(new File(dir + "stale" + BackgroundDownloads.tempSuffix).toPath(), new byte[1500]);
        try (DownloadTestSupport.Server server = new DownloadTestSupport.Server((path, start) -> {
            switch (path) {
                case "/flaky": return new Object[] {flaky.getAndIncrement() == 0 ? 503 : 200, body};
                case "/gone": return new Object[] {404, new byte[0]};
                case "/drop": throw new IOException("dropped");
                default: return start >= body.length ? new Object[] {416, new byte[0]}
                        : new Object[] {start > 0 ? 206 : 200, Arrays.copyOfRange(body, (int) start, body.length)};
            }
        })) {
            BackgroundDownloads.configure(app, 5, 10, 2, "Downloading", "Downloads", 0, false);
            for (String name : new String[] {"flaky", "gone", "drop", "resume", "stale"}) {
                BackgroundDownloads.enqueue(server.url("/" + name), dir + name, body.length);
            }
            await(() -> task(dir + "flaky").state == 2 && task(dir + "gone").state == 3 && task(dir + "drop").state == 3
                    && task(dir + "resume").state == 2 && task(dir + "stale").state == 2);
            assertEquals(404, task(dir + "gone").errorCode);
            assertEquals(2, task(dir + "drop").retries);
            assertEquals(1, server.requests.stream().filter(r -> r.startsWith("/gone")).count());
            assertEquals(true, server.requests.contains("/resume@400"));
            assertEquals(true, server.requests.contains("/stale@1500"));
        }
        for (String name : new String[] {"flaky", "resume", "stale"}) {
            assertArrayEquals(body, Files.readAllBytes(new File(dir + name).toPath()));
        }
    }
}
