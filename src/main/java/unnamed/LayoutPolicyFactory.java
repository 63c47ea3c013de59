// The measure-policy factory the app's contentHost takes: makes the layout policy for a content holder.
package unnamed;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface LayoutPolicyFactory {
    Object a(HostedContent holder);
}
