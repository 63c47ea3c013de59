// Stand-in for Compose UI's SemanticsPropertyReceiver under its short name: a(key, value) sets a property.
package unnamed;

public class px1 extends SemanticsReceiver {
    public void a(Object key, Object value) {
        set(key, value);
    }
}
