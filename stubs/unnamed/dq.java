// Stand-in for Compose runtime's Composer.Empty type under its short name: the same marker as EmptyMarker.
package unnamed;

public final class dq extends EmptyMarker {
    dq() {
    }
}
