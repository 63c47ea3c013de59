package unnamed;

/**
 * Decides whether an event applies to a given class and key, and then handles it.
 */
public interface EventFilter {
   public boolean matches(Object clazz, Object key);

   public void dispatch(KeyedSet event);
}
