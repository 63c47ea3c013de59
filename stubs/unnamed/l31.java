// Stand-in for AndroidX appcompat (MenuPopupHelper's dismiss hook): c() is called when its popup closes.
package unnamed;

public interface l31 {
    void c();
}
