package console;

/**
 * Supplies Handler objects through its single newInstance method.
 */
public interface HandlerFactory {
    Handler newInstance();
}
