package com.alratix.testutil;

import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;

/**
 * Signs the stand-in's sample user in the way the login screen stores it (see login/presenter/LoginCallback).
 */
public final class TestUser {

    public static final String TOKEN = "test-token";
    public static final int ID = 1;

    private TestUser() {
    }

    public static void signIn() {
        AppPrefs.setUserUnitId(1);
        AccountPrefs.setAccountIsSign(TOKEN);
        AccountPrefs.setAccountToken(TOKEN);
        AccountPrefs.setAccountUserName("张三");
        AccountPrefs.setAccountId(ID);
        AccountPrefs.setAccountPhone("13800000000");
        AccountPrefs.setAccountNumberId("110101199001011234");
    }
}
