// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

import java.util.List;

public class MyPage<T> {
    private final List<T> records;

    public MyPage(List<T> records) {
        this.records = records;
    }

    public List<T> getRecords() {
        return records;
    }
}
