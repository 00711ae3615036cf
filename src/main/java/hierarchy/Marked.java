/*
 * Empty Node subtype containing a nested MarkedNode, which extends Node directly.
 */
package hierarchy;

public interface Marked extends Node {

    interface MarkedNode extends Node {
    }
}
