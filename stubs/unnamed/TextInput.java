// Stand-in for material3's bottom sheet offset holder (BottomSheetContent's TextInput): plain, nothing composes a sheet.
package unnamed;

public final class TextInput {
}
