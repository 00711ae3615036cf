/*
 * ResultCode subtype carrying an Envelope; getWrapper returns a new, unstored Envelope while the
 * public field is null.
 */
package app.log;

import app.result.ResultCode;

public class PayloadOwner extends ResultCode {
    public Envelope wrapper;

    public void setWrapper(Envelope wrapper) {
        this.wrapper = wrapper;
    }

    public Envelope getWrapper() {
        if (this.wrapper != null) {
            return this.wrapper;
        }
        return new Envelope();
    }
}
