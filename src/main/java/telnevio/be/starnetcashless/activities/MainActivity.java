package telnevio.be.starnetcashless.activities;

/**
 * The screen that a new user lands on after registering; this code holds nothing of what it shows.
 */
public class MainActivity extends BaseActivity {
}
