// Stand-in for ShareSDK/MobSDK (not served, plain stand-in): a sharing / sign-in platform. No client app is installed here, so every share or sign-in ends in an error, unless a test sets an answer.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** What the user would do in the client app: finish with these values, or cancel. */
    public static class Answer {
        final boolean cancel;
        final Map<String, String> db;

        private Answer(boolean cancel, Map<String, String> db) {
            this.cancel = cancel;
            this.db = db;
        }

        /** Signed in / shared; db: userID, token, unionid, nickname, icon, gender ... */
        public static Answer complete(Map<String, String> db) {
            return new Answer(false, db);
        }

        public static Answer cancel() {
            return new Answer(true, null);
        }
    }

    private static final Map<String, Answer> ANSWERS = new HashMap<>();

    /** For tests: how the platform answers from now on (null: no client installed again). */
    public static void setAnswer(String platformName, Answer answer) {
        if (answer == null) {
            ANSWERS.remove(platformName);
        } else {
            ANSWERS.put(platformName, answer);
        }
    }

    /** What to share; nothing is sent anywhere here. */
    public static class ShareParams {
        /**
         * Every setter here drops its value, unlike ShareSDK's ShareParams, which keeps it for the
         * share, and share() never reads the params.
         */
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setTitleUrl(String titleUrl) {
        }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authValid;
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** true: sign in through the client app; false: also through a web page. Neither exists here. */
    public void SSOSetting(boolean disableSSO) {
    }

    public boolean isAuthValid() {
        return authValid;
    }

    /**
     * The removeCookie flag is ignored; only the sign-in state and the stored values are cleared.
     */
    public void removeAccount(boolean removeCookie) {
        authValid = false;
        db.clear();
    }

    /** Signs in and reads the user's profile. */
    public void showUser(String account) {
        act(ACTION_USER_INFOR, true);
    }

    public void share(ShareParams params) {
        act(ACTION_SHARE, false);
    }

    private void act(int action, boolean signIn) {
        Answer answer = ANSWERS.get(name);
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (answer == null) {
                listener.onError(this, action, new IllegalStateException(name + " 客户端未安装"));
            } else if (answer.cancel) {
                listener.onCancel(this, action);
            } else {
                HashMap<String, Object> result = new HashMap<>();
                if (signIn) {
                    authValid = true;
                    for (Map.Entry<String, String> e : answer.db.entrySet()) {
                        db.put(e.getKey(), e.getValue());
                        result.put(e.getKey(), e.getValue());
                    }
                }
                listener.onComplete(this, action, result);
            }
        });
    }
}
