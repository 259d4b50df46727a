package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendStub;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * Test support: one stand-in backend per test JVM, the setting that points the app at it, the
 * console it prints to (the OTPs it "sends"), and a wait that runs the main looper until the app's
 * background requests have answered.
 */
public final class Backend {
    private static BackendStub server;
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    private Backend() {
    }

    /**
     * Call from @BeforeClass, before the app builds its network client: each test class gets a
     * fresh backend with only the seeded data, so no class sees what another one changed.
     */
    public static synchronized void start() throws IOException {
        if (!(System.out instanceof ConsoleCopy)) {
            PrintStream out = System.out;
            System.setOut(new ConsoleCopy(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    console.write(b);
                }
            }));
        }
        if (server != null) {
            server.stop();
        }
        server = BackendStub.start(0);
        System.setProperty("backend.url", server.url());
    }

    /** Stops the backend, so the running app's requests fail; the next start() opens a fresh one. */
    public static synchronized void stop() {
        server.stop();
        server = null;
    }

    private static final class ConsoleCopy extends PrintStream {
        ConsoleCopy(OutputStream out) {
            super(out, true);
        }
    }

    public static String console() {
        return console.toString();
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
