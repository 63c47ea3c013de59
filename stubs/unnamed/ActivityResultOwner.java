// Stand-in for AndroidX activity (ActivityResultRegistryOwner): gives out the registry launchers are made from.
package unnamed;

public interface ActivityResultOwner {
    ResultRegistry registry();
}
