/*
 * Empty subtype of Branch; NestedGroup and RootGroup both extend it.
 */
package hierarchy;

public interface Group extends Branch {
}
