// The measure-policy factory the app's contentHost takes: makes the layout policy for a content holder.
package unnamed;

public interface km1 {
    Object a(cj holder);
}
