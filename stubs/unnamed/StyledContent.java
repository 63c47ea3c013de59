// Stand-in for a Compose text composable: shows a StateModel's text in its style as one text node.
package unnamed;

public final class StyledContent {
    private StyledContent() {
    }

    public static void render(StateModel state, ValueProvider valueStates, StyleSpec style, Modifier modifier,
            Composer composer, int changed, int defaults) {
        long color = style != null ? style.color : 16L;
        float size = style != null ? style.sizeSp : Float.NaN;
        String text = state.text != null ? state.text : "";
        UiEmit.leaf(composer, LayoutPolicy.box(0), modifier != null ? modifier : Modifier.EMPTY,
                new NodeContent.Text(text, color, size, false, Integer.MAX_VALUE));
    }
}
