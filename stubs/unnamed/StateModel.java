// Stand-in for the state a styled text composable shows: its current text.
package unnamed;

public final class StateModel {
    public String text;

    public StateModel(String text) {
        this.text = text;
    }
}
