/*
 * Pairs a context handle with a fresh Reporter that each instance creates for itself.
 */
package unnamed;

public final class RequestContext {
   public final ContextHandle context;
   public final Reporter queue;

   public RequestContext(ContextHandle context) {
      this.context = context;
      this.queue = new Reporter((byte) 5);
   }
}
