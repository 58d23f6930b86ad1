// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class MyNotification {
    private Integer id;
    private String title, content, extras;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtras() {
        return extras;
    }
}
