// Stand-in for Compose foundation's selection handle kinds.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
