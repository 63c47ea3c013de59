// Stand-in for kotlin.coroutines.Continuation under the files' name: a continuation to resume.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeHandle extends Continuation<Object> {
}
