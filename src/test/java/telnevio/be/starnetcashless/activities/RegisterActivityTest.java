/*
 * Robolectric tests of the sign-up screen against the local server that ApiStubTest starts on a
 * free port before each test. Each test builds its own RegisterActivity. Dialogs are read as the
 * latest MaterialDialog, and server answers are awaited while the main looper idles. A fresh
 * server holds no users, so only the second sign-up within one test meets an existing e-mail.
 */
package telnevio.be.starnetcashless.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telnevio.be.starnetcashless.R;
import telnevio.be.starnetcashless.util.EmailValidator;
import telnevio.be.starnetcashless.util.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ApiStubTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fills every field validly, with matching passwords, and ticks the terms, so only the e-mail
     * varies; it clicks and returns without waiting for the answer.
     */
    private RegisterActivity register(String email) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.firstNameEditText.setText("Ann");
        activity.lastNameEditText.setText("Peeters");
        activity.emailEditText.setText(email);
        activity.passwordEditText.setText("secret");
        activity.repeatPasswordEditText.setText("secret");
        activity.acceptTerms.setChecked(true);
        activity.registerBtn.performClick();
        return activity;
    }

    @Test
    public void launcherStartsRegisterAndEmptyFormShowsError() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RegisterActivity.class.getName(), launcher.getComponent().getClassName());
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, launcher).setup().get();
        assertEquals(5, activity.inputLayouts.size());

        // An empty form must end in the error dialog, not a sign-up.
        activity.registerBtn.performClick();
        awaitDialog(app.getString(R.string.register_error_title));
    }

    @Test
    public void registersAccountThenRefusesSameEmail() throws Exception {
        RegisterActivity activity = register("ann@example.com");
        // Checked before the looper runs, so the answer has not been handled yet and the progress
        // dialog is still the latest.
        assertEquals(app.getString(R.string.register_progress_title), latestDialog().getTitleView().getText().toString());

        // Confirming success must save the e-mail and password, start MainActivity with CLEAR_TOP
        // and NEW_TASK, and finish this screen.
        awaitDialog(app.getString(R.string.register_success_title)).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("ann@example.com", PreferencesHelper.getUsername(app));
        assertEquals("secret", PreferencesHelper.getPassword(app));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertTrue(activity.isFinishing());

        // The server now answers the same e-mail with 409, so the screen shows the error and stays
        // open.
        RegisterActivity again = register("ann@example.com");
        awaitDialog(app.getString(R.string.register_error_title));
        assertFalse(again.isFinishing());
    }

    @Test
    public void linksOpenLoginAndTerms() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.link_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // ButterKnife blocks clicks until its queued re-enable runs; idling lets the second link
        // respond.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.textViewAcceptTerms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());

        // Builds the terms screen from the captured intent to check its title and the page it
        // loaded.
        TermsAndConditionsActivity termsActivity = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        assertEquals(app.getString(R.string.terms_and_conditions), termsActivity.getTitle().toString());
        WebView webView = termsActivity.findViewById(R.id.termsWebview);
        assertEquals("file:///android_asset/terms.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset proves terms.html is packaged; a missing file would throw IOException.
        termsActivity.getAssets().open("terms.html").close();
    }

    @Test
    public void emailValidatorTellsGoodFromBad() {
        assertTrue(EmailValidator.validate("ann@example.com"));
        // ann@ fails because the pattern needs a domain after the @.
        assertFalse(EmailValidator.validate("ann@"));
    }
}
