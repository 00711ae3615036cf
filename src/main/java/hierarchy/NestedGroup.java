/*
 * Empty subtype of Group with no methods, alongside RootGroup.
 */
package hierarchy;

public interface NestedGroup extends Group {
}
