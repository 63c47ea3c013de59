// Stand-in for the handle of a request's context (what RequestContext carries).
package unnamed;

public final class ContextHandle {
}
