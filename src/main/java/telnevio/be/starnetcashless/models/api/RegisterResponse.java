/*
 * Sign-up answer whose status string Gson reads from the body.
 */
package telnevio.be.starnetcashless.models.api;

public class RegisterResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
