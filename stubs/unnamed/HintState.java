// Stand-in for a text field's hint visibility.
package unnamed;

public class HintState {
    public boolean showing = true;
}
