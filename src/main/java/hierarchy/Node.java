/*
 * Root interface with no methods; Branch, Leaf and Marked extend it directly.
 */
package hierarchy;

public interface Node {
}
