/*
 * Holds one Payload; getPayload never returns null, and when none is set it returns a new Payload
 * without storing it.
 */
package app.log;

public class Envelope {
    private Payload payload;

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        if (this.payload != null) {
            return this.payload;
        }
        return new Payload();
    }
}
