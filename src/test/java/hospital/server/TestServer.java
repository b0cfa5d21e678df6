/*
 * Keeps one StubServer for the whole test run, loaded from the stub data file, so users, bookings
 * and other data added by one test are still there for the next. await() lets the app's
 * asynchronous requests finish on Robolectric's main looper before a test reads the screen.
 */
package hospital.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.io.File;
import java.net.BindException;

/**
 * Starts the server stand-in once on the port of the server_url setting, and waits for the app's
 * requests to come back.
 */
public class TestServer {
    public static final int PORT = 8765;
    private static StubServer server;

    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = new StubServer(new File("stubs/server/data.json"));
            try {
                server.start(PORT);
            } catch (BindException e) {
                // Started by an earlier test sandbox of this run.
            }
        }
        return server;
    }

    /**
     * Idles the main looper until every request has called back.
     */
    public static void await() throws InterruptedException {
        // await() waits at most ten seconds and returns without failing if requests are still
        // running, leaving the test's own assertions to report it.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        } while (AppHttpRequest.running() > 0 && System.currentTimeMillis() < end);
        // One more idle runs the callbacks posted by the last request to finish.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
