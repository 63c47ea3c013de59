/*
 * When removeOnDispose was true at construction, a() removes key from registry.d while holding the
 * lock on registry.c of the holder's primary registry. Otherwise it does nothing. Either way it
 * returns rf2.a.
 */
package unnamed;

public final class RemoveCachedEntry extends pt0 implements ih0 {
   public final boolean $removeOnDispose;
   public final SettingsHolder $holder;
   public final String $key;

   public RemoveCachedEntry(boolean $removeOnDispose, SettingsHolder $holder, String $key) {
      super(0);
      this.$removeOnDispose = $removeOnDispose;
      this.$holder = $holder;
      this.$key = $key;
   }

   @Override
   public final Object a() {
      if (this.$removeOnDispose) {
         SettingsHolder holder = this.$holder;
         String key = this.$key;
         ws1 registry = (ws1)holder.primary;
         synchronized (registry.c) {
            registry.d.remove(key);
         }
      }

      return rf2.a;
   }
}
