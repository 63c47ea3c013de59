// Stand-in for an owner of background tasks: its parent job and the context its work runs in.
package unnamed;

public class TaskOwner {
    public kotlinx.coroutines.Job parentJob;
    public kotlin.coroutines.CoroutineContext workContext = kotlinx.coroutines.Dispatchers.getDefault();
}
