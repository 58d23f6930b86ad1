// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class UserInfo {
    private final String id, username, nickname;
    private Boolean hasPassword;
    private String figureUrl;
    private Long vipExpires;

    public UserInfo(String id, String username, String nickname, Boolean hasPassword) {
        this.id = id;
        this.username = username;
        this.nickname = nickname;
        this.hasPassword = hasPassword;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public Boolean getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(Boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public Long getVipExpires() {
        return vipExpires;
    }

    public void setVipExpires(Long vipExpires) {
        this.vipExpires = vipExpires;
    }
}
