// Stand-in for a gesture detector's callbacks (plain type).
package unnamed;

public class GestureCallback {
}
