// Stand-in for kotlin-stdlib's string functions under a short name: P is isBlank, handed on to StringKit.
package unnamed;

public final class m32 {
    private m32() {
    }

    public static boolean P(CharSequence text) {
        return StringKit.isBlank(text);
    }
}
