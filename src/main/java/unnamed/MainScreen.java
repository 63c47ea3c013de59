package unnamed;

/**
 * MainActivity's `screen` field type; the main screen itself is composed by AppUtils.MainScreen and
 * nothing sets the field.
 */
public final class MainScreen {
}
