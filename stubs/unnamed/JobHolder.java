// Stand-in for a holder of the job a task runs under.
package unnamed;

public class JobHolder {
    public kotlinx.coroutines.Job job;
}
