// Stand-in for kotlinx.coroutines: the plain Job() implementation, extending kotlinx.coroutines.JobImpl.
package unnamed;

import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.Job;

public class ds0 extends JobImpl {
    public ds0(Job parent) {
        super(parent);
    }

    /** Whether a failed child cancels this job too (JobSupport.childCancelled); subclasses may decline. */
    public boolean handles(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return handles(cause);
    }
}
