package unnamed;

/**
 * The reuse policy of subcomposition slots: whether two slots are compatible, and which of the given
 * slots are kept for reuse.
 */
public interface SlotReusePolicy {
   /**
    * True when the two given slots are compatible with each other.
    */
   public boolean matches(Object clazz, Object key);

   public void dispatch(KeyedSet event);
}
