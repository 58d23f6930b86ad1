// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class LoginRespData {
    private final UserInfo userInfo;
    private final Integer loginType;
    private final String token;
    private final long tokenExpires;

    public LoginRespData(UserInfo userInfo, Integer loginType, String token, long tokenExpires) {
        this.userInfo = userInfo;
        this.loginType = loginType;
        this.token = token;
        this.tokenExpires = tokenExpires;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Integer getLoginType() {
        return loginType;
    }

    // Only an account with a password can let another device sign in with it.
    public Boolean getCanAuthPwdLoginDev() {
        return userInfo.getHasPassword();
    }

    public long getTokenExpires() {
        return tokenExpires;
    }
}
