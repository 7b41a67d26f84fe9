/*
 * Sign-up body filled by setters and sent as JSON; Gson omits unset fields, such as the names when
 * only e-mail and password are set.
 */
package telnevio.be.starnetcashless.models.api;

public class RegisterRequest {
    private String email;
    private String firstName;
    private String lastName;
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
