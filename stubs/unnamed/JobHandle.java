// Stand-in for a task handle finished when its job completes: finish(result) records the result once.
package unnamed;

public class JobHandle {
    public boolean finished;
    public Object result;

    public void finish(Object result) {
        if (!finished) {
            finished = true;
            this.result = result;
        }
    }
}
