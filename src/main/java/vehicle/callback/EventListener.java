/*
 * Callback receiving an integer event, a setCode string and an untyped payload.
 */
package vehicle.callback;

/**
 * 事件回调接口.
 */
public interface EventListener {
    void onEvent(int event, String setCode, Object obj);
}
