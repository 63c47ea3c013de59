/*
 * Wraps one packed long. Equality, hash and string form depend only on that long, so instances
 * holding the same value are interchangeable, for example as map keys.
 */
package unnamed;

public final class IndirectPointerEventData {
   public final long packedValue;

   public IndirectPointerEventData(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IndirectPointerEventData) {
         if (this.packedValue == ((IndirectPointerEventData)other).packedValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return "IndirectPointerEventData(packedValue=" + this.packedValue + ')';
   }
}
