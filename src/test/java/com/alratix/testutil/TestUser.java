/*
 * Writes a signed-in account into the app's preferences, the same fields the login flow stores, so
 * screens start as for a logged-in user. signInOnWifi also puts the user on domain 0 and makes the
 * shadow ConnectivityManager report a connected Wi-Fi network.
 */
package com.alratix.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Signs the stand-in's sample user in the way the login screen stores it (see login/presenter/LoginCallback).
 */
public final class TestUser {

    /**
     * Used both as the account's sign value and as its token.
     */
    public static final String TOKEN = "test-token";
    public static final int ID = 1;

    private TestUser() {
    }

    /** Signed in, on the user's own site (domain 0) and on Wi-Fi (the players ask first over mobile data). */
    public static void signInOnWifi() {
        signIn();
        AccountPrefs.setAccountDomainId(0);
        // The network info is set on the shadow of the application's ConnectivityManager, so app
        // code that asks it sees Wi-Fi.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    public static void signIn() {
        // Sets the unit id to 1 along with the account fields; the account id written is ID.
        AppPrefs.setUserUnitId(1);
        AccountPrefs.setAccountIsSign(TOKEN);
        AccountPrefs.setAccountToken(TOKEN);
        AccountPrefs.setAccountUserName("张三");
        AccountPrefs.setAccountId(ID);
        AccountPrefs.setAccountPhone("13800000000");
        AccountPrefs.setAccountNumberId("110101199001011234");
    }
}
