// Stand-in for AndroidX activity (ActivityResultCallback): receives the parsed result of a launch.
package unnamed;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
