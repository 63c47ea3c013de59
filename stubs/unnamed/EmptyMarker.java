// Stand-in for Compose runtime's Composer.Empty as a type: what an unwritten slot reads as (the one instance is ComposerEmpty.INSTANCE).
package unnamed;

public class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
