// Stand-in for the measure-policy factory contentHost takes: makes the layout policy for a content holder.
package unnamed;

public interface km1 {
    Object a(cj holder);
}
