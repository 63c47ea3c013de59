// Stand-in for AndroidX lifecycle (ViewModel): a model whose work is cancelled when it is cleared.
package unnamed;

public abstract class ClearableModel {
    public abstract void cancelAll();
}
