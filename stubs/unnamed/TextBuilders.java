// Stand-in for Kotlin string-template code: appends a number and a closing character to a builder and gives the string.
package unnamed;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static String closeWith(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
