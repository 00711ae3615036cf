/*
 * Empty subtype of Group with no methods, alongside NestedGroup.
 */
package hierarchy;

public interface RootGroup extends Group {
}
