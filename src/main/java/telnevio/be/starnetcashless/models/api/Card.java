package telnevio.be.starnetcashless.models.api;

import java.io.Serializable;

/**
 * A user's card, handed on from screen to screen as an extra.
 */
public class Card implements Serializable {
}
