/*
 * Shape of the event answer: the event sits under payload and is read as getPayload().getEvent().
 */
package telnevio.be.starnetcashless.models.api;

public class EventDetailResponse {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private Event event;

        public Event getEvent() {
            return event;
        }
    }
}
