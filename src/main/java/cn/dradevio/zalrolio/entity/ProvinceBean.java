/*
 * Holds a province with its cities, and each city holds its area names, forming three-level data
 * for a picker. Both classes implement PickerItem by returning their name, so a picker can show
 * provinces and cities directly, while areas stay plain strings.
 */
package cn.dradevio.zalrolio.entity;

import pickerview.PickerItem;

import java.util.List;

public class ProvinceBean implements PickerItem {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this bean.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    // 实现 PickerItem 接口，返回选择器中显示的文字
    @Override
    public String getPickerViewText() {
        // Returns null if no name has been set.
        return name;
    }

    public static class CityBean implements PickerItem {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        // 实现接口，重写这个方法
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
