/*
 * Card sign-up body; Gson sends alias and cardNumber and omits any field left null.
 */
package telnevio.be.starnetcashless.models.api;

public class RegisterCardRequest {
    private String alias;
    private String cardNumber;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
