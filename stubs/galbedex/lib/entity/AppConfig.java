// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class AppConfig {
    private String wxAppId;
    private Boolean inReview;

    public String getWxAppId() {
        return wxAppId;
    }

    public Boolean getInReview() {
        return inReview;
    }
}
