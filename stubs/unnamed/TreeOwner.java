// Stand-in for AndroidX lifecycle (ViewModelStoreOwner): marks the owner tagged on a view tree for view models.
package unnamed;

public interface TreeOwner {
}
