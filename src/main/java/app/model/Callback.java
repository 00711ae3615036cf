/*
 * Listener receiving one event as tag, numeric level and message text.
 */
package app.model;

public interface Callback {
    void onEvent(String tag, int level, String message);
}
