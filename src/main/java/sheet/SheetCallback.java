package sheet;

/** Host of a bottom sheet, handed to it through BindingBottomSheet.showWithListener. */
public interface SheetCallback {
}
