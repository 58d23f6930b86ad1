// Stand-in for the picker library (pickerview): an item with its picker text.
package pickerview;

public interface PickerItem extends a0.a_2 {
    @Override
    String getPickerViewText();
}
