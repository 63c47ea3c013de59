// Stand-in for AndroidX work (PeriodicWorkRequest.Builder): a worker class repeated every so many hours.
package unnamed;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder {
    public final WorkSpec spec;

    public PeriodicRequestBuilder(Class workerClass, long repeatHours) {
        // A period of 0 or fewer hours is kept as given here; WorkManager raises it to 15 minutes.
        this.spec = new WorkSpec(workerClass, TimeUnit.HOURS.toMillis(repeatHours));
    }

    public PeriodicRequest build() {
        return new PeriodicRequest(new WorkId(UUID.randomUUID().toString(), 0), spec);
    }
}
