package clock;

/**
 * Clock that reports System.currentTimeMillis, in milliseconds since the epoch, through one
 * instance created on the first getInstance call.
 */
public class SystemClock implements Clock {
    private static SystemClock instance;

    public static SystemClock getInstance() {
        if (instance == null) {
            instance = new SystemClock();
        }
        return instance;
    }

    private SystemClock() {
    }

    @Override // clock.Clock
    public long now() {
        return System.currentTimeMillis();
    }
}
