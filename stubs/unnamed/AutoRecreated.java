// Stand-in for AndroidX lifecycle (the class the saved-state registry rebuilds after recreation): needs a default constructor.
package unnamed;

public final class AutoRecreated {
    public AutoRecreated() {
    }
}
