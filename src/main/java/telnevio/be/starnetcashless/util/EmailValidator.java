/*
 * Whole-string match against Android's EMAIL_ADDRESS pattern, so ann@ fails; null throws.
 */
package telnevio.be.starnetcashless.util;

import android.util.Patterns;

public class EmailValidator {
    public static boolean validate(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
