// Stand-in for Compose UI's SemanticsPropertyReceiver: what a semantics { } block sets; the View stand-in keeps the content description.
package unnamed;

public final class SemanticsProps extends px1 {
    public String contentDescription;
    public Object role;
    public boolean liveRegion;
}
