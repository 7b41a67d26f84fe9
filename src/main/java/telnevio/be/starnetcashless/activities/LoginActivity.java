package telnevio.be.starnetcashless.activities;

/**
 * The log-in screen that the register screen links to; this code holds nothing of what it shows.
 */
public class LoginActivity extends BaseActivity {
}
