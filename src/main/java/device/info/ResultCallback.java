/*
 * Single callback taking a type string and an integer state.
 */
package device.info;

public interface ResultCallback {
    void onResult(String typeInfoStr, int state);
}
