/*
 * Wraps one string as an ad value. equals and hashCode use only that string, so two instances with
 * equal text are equal and hash alike.
 */
package unnamed;

public final class StringAnnotation implements ad {
   public final String value;

   public StringAnnotation(String value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof StringAnnotation) {
         if (this.value.equals(((StringAnnotation)other).value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return "StringAnnotation(value=" + this.value + ')';
   }

}
