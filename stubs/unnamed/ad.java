// Stand-in for Compose UI text's AnnotatedString.Annotation: the common type of annotation values.
package unnamed;

public interface ad {
}
