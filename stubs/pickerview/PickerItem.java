// Stand-in for the picker library (pickerview): an item with its picker text.
package pickerview;

public interface PickerItem {
    String getPickerViewText();
}
