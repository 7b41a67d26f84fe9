/*
 * Shows the terms page bundled in the app's assets in a WebView, under the terms_and_conditions
 * title.
 */
package telnevio.be.starnetcashless.activities;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import telnevio.be.starnetcashless.R;

public class TermsAndConditionsActivity extends BaseActivity {
    @BindView(R.id.termsWebview)
    WebView termsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        setTitle(getApplicationContext().getString(R.string.terms_and_conditions));
        ButterKnife.bind(this);
        termsWebView.loadUrl("file:///android_asset/terms.html");
    }
}
