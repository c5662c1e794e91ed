/*
 * Runs the slide puzzle in a fixed order. onCreate binds the views, attaches the slider listener
 * and calls loadCaptcha, which clears the token and disables the slider before requesting a
 * puzzle. showCaptcha stores the token and the decoded bitmaps, and enables the slider only when
 * both images decode. Sliding moves the piece through movePiece; release calls checkPosition,
 * which disables the slider and sends the position. onChecked then either dismisses and passes the
 * server's token to the listener, or starts over. The token and the two bitmaps are the state
 * these steps share.
 */
package com.alratix.widget.manmachine;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.bean.CaptchaCheckIt;
import com.alratix.data.ApiManager;

/**
 * Check that a person, not a script, asks for an SMS code: the server sends a picture with a gap
 * and the piece that fills it; the user slides the piece into the gap and the server checks where
 * it was let go. Only a passed check hands its ticket to the listener, which sends the SMS request
 * with it.
 */
public class HumanVerifyDialog extends Dialog {

    public interface OnResultsListener {
        void onResultsClick(String result);
    }

    /**
     * Both the on-screen offset and the reported x are progress / 1000 of the free width.
     */
    static final int SLIDER_MAX = 1000;

    ImageView backgroundView;
    ImageView pieceView;
    SeekBar slider;
    TextView tipText;
    OnResultsListener listener;
    String token;
    Bitmap background;
    Bitmap piece;

    public HumanVerifyDialog(Context context) {
        super(context, R.style.public_dialog);
    }

    public void setOnResultsListener(OnResultsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_human_verify);
        backgroundView = findViewById(R.id.iv_captcha_bg);
        pieceView = findViewById(R.id.iv_captcha_piece);
        slider = findViewById(R.id.sb_captcha);
        tipText = findViewById(R.id.tv_captcha_tip);
        slider.setMax(SLIDER_MAX);
        slider.setOnSeekBarChangeListener(new CaptchaSlideListener(this));
        // Refresh can be pressed at any time; it drops the current token and requests a new
        // puzzle.
        findViewById(R.id.tv_captcha_refresh).setOnClickListener(v -> loadCaptcha());
        findViewById(R.id.tv_captcha_close).setOnClickListener(v -> dismiss());
        loadCaptcha();
    }

    void loadCaptcha() {
        token = null;
        slider.setProgress(0);
        slider.setEnabled(false);
        pieceView.setTranslationX(0);
        tipText.setText(R.string.captcha_slide_hint);
        ApiManager.getInstance().getBlockPuzzleCaptcha(new CaptchaLoadCallback(this));
    }

    void showCaptcha(CaptchaGetIt captcha) {
        token = captcha.getToken();
        background = decode(captcha.getOriginalImageBase64());
        piece = decode(captcha.getJigsawImageBase64());
        backgroundView.setImageBitmap(background);
        pieceView.setImageBitmap(piece);
        slider.setEnabled(background != null && piece != null);
    }

    private static Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot decode, which keeps the slider disabled.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Moves the piece with the slider, over the width the picture leaves it. */
    void movePiece(int progress) {
        // Uses view widths, which are screen pixels, while checkPosition uses bitmap pixels; both
        // apply the same fraction. For example, 600 px of room at progress 250 shifts the piece by
        // 150 px.
        int room = backgroundView.getWidth() - pieceView.getWidth();
        pieceView.setTranslationX(room > 0 ? room * progress / (float) SLIDER_MAX : 0);
    }

    /** Where the piece was let go, in the picture's own pixels, is sent for the check. */
    void checkPosition(int progress) {
        // A release before a puzzle has arrived, or after a decode failure, sends nothing.
        if (token == null || background == null || piece == null) {
            return;
        }
        // Disabled so that a second check cannot start while this one is pending; loadCaptcha or
        // dismiss ends this state.
        slider.setEnabled(false);
        // Example: a picture 310 px wide with a piece 50 px wide gives (310 - 50) * 500 / 1000 =
        // 130 at progress 500.
        int x = Math.round((background.getWidth() - piece.getWidth()) * progress / (float) SLIDER_MAX);
        // y is always sent as 5.
        String pointJson = "{\"x\":" + x + ",\"y\":5}";
        ApiManager.getInstance().checkBlockPuzzleCaptcha(token, pointJson, new CaptchaCheckCallback(this));
    }

    void onChecked(CaptchaCheckIt result) {
        if (result != null && result.isResult()) {
            dismiss();
            if (listener != null) {
                listener.onResultsClick(result.getToken());
            }
        } else {
            // A miss costs the puzzle: a new one is fetched.
            loadCaptcha();
            // Set after loadCaptcha, which resets the tip to the slide hint; in the other order
            // the failure text would be overwritten.
            tipText.setText(R.string.captcha_check_fail);
        }
    }
}
