/*
 * Card sign-up answer; Gson fills status from the JSON body.
 */
package telnevio.be.starnetcashless.models.api;

public class RegisterCardResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
