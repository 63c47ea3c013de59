// Stand-in for kotlinx.coroutines' Job as a field type: a launched job, handed on to kotlinx.coroutines.Job.
package unnamed;

import kotlinx.coroutines.Job;

public final class TaskJob {
    public final Job job;

    public TaskJob(Job job) {
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }
}
