// Stand-in for kotlinx.coroutines: a Job, extending kotlinx.coroutines.Job.
package unnamed;

import kotlinx.coroutines.Job;

public interface bs0 extends Job {
}
