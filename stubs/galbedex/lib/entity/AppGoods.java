// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class AppGoods {
    private int id;
    private String name, originPrice, nowPrice;
    private boolean recommend, checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public boolean getRecommend() {
        return recommend;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
