// Stand-in for Compose animation's Easing under its short name: maps a time fraction to a progress fraction.
package unnamed;

public interface k80 {
    float a(float fraction);
}
