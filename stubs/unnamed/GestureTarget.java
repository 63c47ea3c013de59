// Stand-in for Compose UI's pointer-input scope a gesture detector runs on (plain type).
package unnamed;

public class GestureTarget {
}
