/*
 * Downloads a PDF into the app cache and shows it with a page counter. initData reads the name and
 * address from extras, sets the screen title and starts a FileDownloader with this activity as its
 * listener. Progress keeps a loading message up, success opens the file in the PDF view, and
 * failure hides the loading state and shows a toast.
 */
package com.alratix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.ActivityPdfBinding;
import com.alratix.util.download.Downloader;
import com.alratix.util.download.FileDownloader;

import java.io.File;

public class PDFActivity extends BaseActivity implements Downloader.DownloadListener {
    private String pdfName, pdfUrl;
    private ActivityPdfBinding binding;

    public static void start(Context context, String pdfName, String pdfUrl) {
        Intent intent = new Intent(context, PDFActivity.class);
        Bundle b = new Bundle();
        b.putString("pdfName", pdfName);
        b.putString("pdfUrl", pdfUrl);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        pdfName = getIntent().getStringExtra("pdfName");
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        binding.mainTitle.tvTitle.setText(pdfName);
        binding.mainTitle.setTitleData(this);

        // The handler is bound to the main looper and handed to the downloader together with this
        // listener.
        Downloader downloader = new FileDownloader(this,
                new Handler(Looper.getMainLooper()), this);
        downloadPdf(downloader, pdfUrl);
    }

    @Override
    public void onProgress(int currentSize, int totalSize) {
        // Called for every progress report with the same message; the sizes are not shown.
        showLoadingWithMessage(true,"讲义加载中...");
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides the title bar; this runs only if the activity handles orientation
        // changes itself rather than being recreated.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.mainTitle.rlTitleBar.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.mainTitle.rlTitleBar.setVisibility(View.VISIBLE);
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSuccess(String originalUrl, String localPath) {
        File f = new File(localPath);
        PDFView.Configurator build = binding.pdfView.fromFile(f);
        build.enableSwipe(true);
        build.enableDoubletap(true);
        // onLoad receives the page count, so a 12-page file starts at 1/12; the loading message
        // closes here, not in onSuccess.
        build.onLoad(resp -> {
            binding.pageText.setVisibility(View.VISIBLE);
            binding.pageText
                    .setText("1/" + resp);
            dismissLoading();
        });
        build.onPageChange((page, pageCount) -> {
            // page is zero-based, so the third page of 12 shows 3/12.
            binding.pageText.setText(page + 1 + "/" + pageCount);
        });
        build.spacing(ScreenUtils.dp2px(5));
        build.load();
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
        Toast.makeText(this, "讲义加载失败", Toast.LENGTH_SHORT).show();
    }

    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    private void downloadPdf(Downloader downloader, String pdfUrl) {
        // The cache file is named after the text following the last slash, so docs/unit1.pdf
        // becomes unit1.pdf. An address without a slash is used whole, and two addresses ending in
        // the same name share one file.
        File localFile = new File(getCacheDir(),
                pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1));
        downloader.startDownload(pdfUrl, localFile.getAbsolutePath());
    }

}
