package clock;

/**
 * Single-method abstraction that returns the current time as a long.
 */
public interface Clock {
    long now();
}
