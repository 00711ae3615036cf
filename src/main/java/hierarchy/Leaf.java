/*
 * Empty subtype of Node with no methods, which TerminalLeaf extends.
 */
package hierarchy;

public interface Leaf extends Node {
}
