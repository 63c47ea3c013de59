// Stand-in for Compose animation defaults: the default spring.
package unnamed;

public final class AnimationSpecs {
    public static final j22 defaultSpec = new j22(1f, 1500f, null);

    private AnimationSpecs() { }
}
