/*
 * Wraps an Android autofill content type as a single byte, and bases equality, hashing and the
 * text form only on that byte.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        // The int is narrowed to its low 8 bits, so 257 is stored as 1 and that instance equals
        // one built from 1.
        this.androidAutofillType = (byte)androidAutofillType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AndroidContentDataType) {
            byte otherType = ((AndroidContentDataType)other).androidAutofillType;
            if (this.androidAutofillType == otherType) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}
