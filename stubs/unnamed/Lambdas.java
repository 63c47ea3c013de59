// Stand-in for Compose runtime's rememberComposableLambda under BottomSheetContent's name: ComposeFactory.rememberLambda.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ContentLambda composable(int key, Object block, Composer composer) {
        return ComposeFactory.rememberLambda(key, block, composer);
    }
}
