/*
 * Screen that shows an app update notice, then downloads and installs the new APK. It takes the
 * update data from the intent or fetches it through UpdateCheckCallback. Tapping update prepares
 * apkFile and posts message 3 to UpdateHandler, which calls startDownload. DownloadEmitter runs on
 * an io thread, the OkHttp callbacks write the file and share contentLength, downloadedBytes and
 * downloadCall with this class, UpdateObserver records progress, and message 2 triggers
 * installApk.
 */
package com.alratix.updateapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.bean.UpdateBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.LogUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityUpdateBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UpdateActivity extends BaseActivity {

    /**
     * Static so the download callbacks can reach it; it is set only in onClick, before any
     * download starts.
     */
    static File apkFile;

    /**
     * Last percentage from UpdateObserver; while downloading, any value above 0 blocks the back
     * button.
     */
    int progress;

    Disposable disposable;

    ActivityUpdateBinding binding;
    UpdateBean updateBean;

    /**
     * Total size from the full response; 0 means unknown, which leaves the Range end open.
     */
    long contentLength;
    /**
     * Bytes written so far; this is both the resume offset and the starting point of progress
     * counting.
     */
    long downloadedBytes;

    Call downloadCall;

    String downloadUrl = "";

    /**
     * Set when message 3 starts a download and cleared by UpdateObserver on error or completion,
     * so a second start is refused.
     */
    boolean downloading = false;

    //是否来自于关于我们
    private boolean fromAboutUs = false;

    /**
     * Created together with the activity on the main thread, so messages posted from OkHttp
     * threads are handled where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new UpdateHandler(this);

    @Override
    public boolean isExitOnBackEnabled() {
        // True only for a forced update that did not come from the about screen and is not
        // mid-download with progress shown.
        return !fromAboutUs && !(downloading && progress > 0) && updateBean != null && updateBean.isForceUpdateFlag();
    }

    protected int getLayoutResId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initData() {
        super.initData();
        updateBean = (UpdateBean) getIntent().getSerializableExtra("updateBean");
        fromAboutUs = getIntent().getBooleanExtra("fromAboutUs", false);
        // Without extras the screen asks the server, and no update text is set until
        // UpdateCheckCallback calls showUpdateInfo.
        if (updateBean == null) {
            fetchUpdateInfo();
        } else showUpdateInfo(updateBean);
    }

    @Override
    protected void initView() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setClickHandler(this);
    }

    /**
     * 检查更新信息
     */
    private void fetchUpdateInfo() {
        ApiManager.getInstance().getAppUpdateData(new UpdateCheckCallback(this));
    }

    void showUpdateInfo(UpdateBean updateBean) {
        this.updateBean = updateBean;
        binding.titleText.setText("版本：v" + updateBean.getVersion());
        // Breaks the notes after each ASCII or full-width semicolon; for example, "a;b" becomes
        // "a;" and "b" on two lines.
        String content = updateBean.getContent().replace(";", ";\n").replace("；", "；\n");
        binding.contentText.setText(content);
        // A forced update hides the close icon, which also disables the close click in onClick.
        if (updateBean.isForceUpdateFlag()) binding.closeImage.setVisibility(View.GONE);
    }

    /**
     * 在后台下载，进度回到主线程
     */
    final void startDownload() {
        // Emission runs on an io thread, while UpdateObserver receives progress on the main
        // thread.
        Observable.create(new DownloadEmitter(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateObserver(this));
    }

    void downloadFromStart(String url, ObservableEmitter<Integer> emitter) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        // Kept so that onDestroy can cancel the first request.
        downloadCall = okHttpClient.newCall(request);
        downloadCall.enqueue(new ApkFullDownloadCallback(this, url, emitter));
    }

    void resumeDownload(String url, ObservableEmitter<Integer> emitter) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Requests the rest of the file; for example, 1000 saved of 5000 gives bytes=1000-5000,
        // and with no known total the range is open-ended, as in bytes=1000-.
        builder.addHeader("RANGE", "bytes=" + downloadedBytes + "-" + (contentLength > 0 ? contentLength : ""));
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new ApkResumeDownloadCallback(this, url, emitter));
    }

    /**
     * 安装应用
     */
    public void installApk() {
        try {
            // Returns quietly when the file is absent.
            if (!apkFile.exists())
                return;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android 7.0 a file URI cannot be handed to another app, so the file is shared
            // through a FileProvider authority made of the package name plus ".fileProvider".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0及以上使用此方法
                String authority = new StringBuilder(activity.getApplicationContext().getPackageName()).append(".fileProvider").toString();
                Uri apkUri = FileProvider.getUriForFile(activity, authority, apkFile);// 给目标应用一个临时授权
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            activity.startActivity(intent);
            // 非OPPO、VIVO机型则杀死进程
            String brand = Build.BRAND;
            brand = brand.toUpperCase();
            // On other brands this process ends right after the installer starts.
            if (!"OPPO".equals(brand) && !"VIVO".equals(brand))
                android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            LogUtils.logInfo("+" + e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while progress is showing and, for forced updates, at all times.
        if (downloading && progress > 0) showMessage("应用下载更新中，请勿关闭或离开");
        else if (updateBean == null || !updateBean.isForceUpdateFlag()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops progress delivery, and cancelling stops the first request if the screen
        // closes mid-download.
        if (disposable != null) disposable.dispose();
        if (downloadCall != null) downloadCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // The close icon acts only while it is visible, so it does nothing during forced
            // updates or downloads.
            if (binding.closeImage.getVisibility() == View.VISIBLE) onBackPressed();
        } else if (id == R.id.tv_update) {
            if (ClickUtils.isFastDoubleClick() || downloading || updateBean == null) return;
            downloadUrl = updateBean.getDownUrl();
            // On these brands the URL opens in an outside viewer and this process exits instead of
            // downloading here.
            if (Build.BRAND.toUpperCase().contains("ONEPLUS") ||
                    Build.BRAND.toUpperCase().contains("SAMSUNG")) {
                Uri uri = Uri.parse(downloadUrl);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
            // A file in the app's private files directory, created empty if missing so both
            // callbacks can open it.
            apkFile = activity.getFileStreamPath("alratix.apk");
            if (!apkFile.exists()) try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Sent through the handler, so the state change and the download start both happen in
            // UpdateHandler.
            handler.sendEmptyMessage(3);
        }
    }

}
