/*
 * Empty subtype of Node, which Group extends.
 */
package hierarchy;

public interface Branch extends Node {
}
