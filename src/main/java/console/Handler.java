package console;

/**
 * Handles one string input, returning any object and possibly throwing any Throwable.
 */
public interface Handler {
    Object handle(String str) throws Throwable;
}
