// Stand-in for an animated progress value (0 to 1) as snapshot state.
package unnamed;

public class ProgressState extends MutableValue {
    public ProgressState(float progress) {
        super(progress);
    }
}
