package telnevio.be.starnetcashless.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import stubs.ApiStub;

/**
 * Starts the API stand-in on a free port and points the app's base-URL setting at it.
 */
public abstract class ApiStubTest {
    ApiStub stub;

    @Before
    public void startStub() throws Exception {
        stub = new ApiStub(0);
        System.setProperty("starnet.api.url", "http://localhost:" + stub.getPort() + "/");
    }

    @After
    public void stopStub() {
        // runs ButterKnife's queued re-enabling of clicks before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        stub.stop();
    }

    // idles the main looper, to which Retrofit hands its answers, until the condition holds
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        for (shadowOf(Looper.getMainLooper()).idle(); !condition.call(); shadowOf(Looper.getMainLooper()).idle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static MaterialDialog awaitDialog(String title) throws Exception {
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().getTitleView().getText().toString().equals(title));
        return latestDialog();
    }
}
