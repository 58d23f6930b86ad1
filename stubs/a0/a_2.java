// Stand-in for the picker library (obfuscated a0.a_2): an item with its picker text.
package a0;

public interface a_2 {
    String getPickerViewText();
}
