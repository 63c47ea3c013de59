// Stand-in for the options a nested scan block carries (plain type).
package unnamed;

public class OptionsHolder {
}
