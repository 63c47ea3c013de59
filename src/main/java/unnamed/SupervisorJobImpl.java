/*
 * Job whose handles() returns false for every throwable, whatever the parent.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SupervisorJobImpl extends ds0 {
    public SupervisorJobImpl(Job parent) {
        super(parent);
    }

    @Override
    public final boolean handles(Throwable throwable) {
        return false;
    }
}
