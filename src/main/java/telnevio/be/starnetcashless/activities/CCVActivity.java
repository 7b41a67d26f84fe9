package telnevio.be.starnetcashless.activities;

import android.os.Bundle;

/**
 * Stand-in for the payment page, a billing service that is not part of this code. It is started with the
 * event, preset and card extras and answers unpaid: it finishes at once with RESULT_CANCELED.
 */
public class CCVActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
