// Stand-in for the sign-in SDK (com.github.user.login): logout clears the local session.
package com.github.user.login;

public class LoginHelper {
    public static void logout() {
        LoginUtil.logout();
    }
}
