/*
 * Empty subtype of Leaf, and through Leaf of Node.
 */
package hierarchy;

public interface TerminalLeaf extends Leaf {
}
