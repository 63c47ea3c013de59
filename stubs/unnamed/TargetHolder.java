// Stand-in for AndroidX core (a listener holder): keeps the object a callback hands on to.
package unnamed;

public final class TargetHolder {
    public Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
