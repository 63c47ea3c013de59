// Stand-in for ZXing's PDF417 ModulusGF: arithmetic modulo a prime (929), with the zero polynomial.
package unnamed;

public final class ModulusField {
    public static final ModulusField PDF417 = new ModulusField(929);

    public final int modulus;
    public final SettingsHolder zero;

    public ModulusField(int modulus) {
        this.modulus = modulus;
        this.zero = new SettingsHolder(this, new int[]{0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        return (int) ((long) a * b % modulus);
    }
}
