/*
 * Mutable holder for one String body, null until setBody is called.
 */
package app.log;

public class Payload {
    private String body;

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return this.body;
    }
}
