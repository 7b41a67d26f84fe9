/*
 * Robolectric test that passes Android objects to three overloads of
 * Trace$$ExternalSyntheticApiModelOutline0.m and checks the state each call leaves behind.
 */
package androidx.tracing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.session.MediaSessionManager;
import android.view.inputmethod.EditorInfo;

import com.github.paolorotolo.appintro.AppIntro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceApiModelOutlineTest {
    /**
     * Empty subclass that gives Robolectric an activity of AppIntro's type to build.
     */
    public static class Intro extends AppIntro {
    }

    @Test
    public void callsTakeEffect() {
        EditorInfo editorInfo = new EditorInfo();
        String[] mimeTypes = {"image/png"};
        Trace$$ExternalSyntheticApiModelOutline0.m(editorInfo, mimeTypes);
        assertArrayEquals(mimeTypes, editorInfo.contentMimeTypes);

        // Only the package name and the last number, 34, are checked, the latter through getUid.
        MediaSessionManager.RemoteUserInfo userInfo = Trace$$ExternalSyntheticApiModelOutline0.m("telnevio.be", 12, 34);
        assertEquals("telnevio.be", userInfo.getPackageName());
        assertEquals(34, userInfo.getUid());

        Intro appIntro = Robolectric.buildActivity(Intro.class).create().get();
        Trace$$ExternalSyntheticApiModelOutline0.m(appIntro, new String[] {Manifest.permission.CAMERA}, 42);
        // Robolectric's shadow records the latest permission request, so its request code shows
        // which call reached it.
        assertEquals(42, shadowOf(appIntro).getLastRequestedPermission().requestCode);
    }
}
