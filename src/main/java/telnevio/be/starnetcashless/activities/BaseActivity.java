/*
 * Empty AppCompatActivity subclass; CCVActivity, LoginActivity and MainActivity extend it
 * unchanged.
 */
package telnevio.be.starnetcashless.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
