/*
 * Feedback form with a text field and a three-column image grid that ends in an add tile. Tapping
 * the add tile offers camera or album and stores the choice in picSource. It then requests the
 * matching permission. onActivityResult checks the returned image's size and starts
 * FeedBackReloadTask or FeedBackRefreshTask on a new thread. uploadFile sends a file with
 * UploadImageCallback. A host calls buildRequestBean to check the content length and join the
 * attached image paths into one string.
 */
package com.alratix.feedback.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.permissions.XXPermissions;
import com.alratix.R;
import com.alratix.activity.ImageActivity;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.listener.SelectListener;
import com.alratix.common.util.RxPhotoTool;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.StringUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentFeedBackBinding;
import com.alratix.dialog.SexDialog;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedBackReqBean;
import com.alratix.feedback.FeedbackImageItemBean;
import com.alratix.feedback.adapter.FeedbackImagesAdapter;
import com.alratix.permission2.PermissionDescriptionHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问题反馈
 */

public class FeedBackFragment extends BaseFragment {
    /**
     * Bound in initView, so nothing may use it before initView has run.
     */
    FragmentFeedBackBinding binding;
    /**
     * Set in onActivityResult just before a background task is started with this fragment.
     */
    File imageFile;
    FeedbackImagesAdapter imagesAdapter;
    /**
     * A single add-tile instance; removeImage uses contains() on it to tell whether the tile is
     * still in the list.
     */
    private FeedbackImageItemBean addItem;
    int picSource;//0为拍照，1为相册
    /**
     * Backing list of the adapter; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    List<FeedbackImageItemBean> imageList = new ArrayList<>();
    private String imagePath;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);

        addItem = new FeedbackImageItemBean();
        addItem.itemType = 1;

        // A new form starts with only the add tile, so the grid shows one add cell.
        imageList.add(addItem);
        imagesAdapter = new FeedbackImagesAdapter(imageList);
        binding.recyclerViewImage.setAdapter(imagesAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        binding.recyclerViewImage.setLayoutManager(gridLayoutManager);

        imagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile reacts to whole-item taps; image cells are handled through the
            // child clicks below.
            if (((FeedbackImageItemBean)adapter.getData().get(position)).itemType ==  1) {
                showPicDialog();
            }
        });

        imagesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.del_image) {
                removeImage(position);
            }else if (view.getId() == R.id.imageView) {
                FeedbackImageItemBean feedbackImageItemBean = (FeedbackImageItemBean)adapter.getData().get(position);
                Intent intent = new Intent(activity, ImageActivity.class);
                // The tapped view's screen position and size go to ImageActivity as extras along
                // with the image path. overridePendingTransition(0, 0) turns off the default
                // transition animation.
                int[] location = new int[2];
                view.findViewById(R.id.imageView).getLocationOnScreen(location);
                intent.putExtra("left", location[0])
                        .putExtra("top", location[1])
                        .putExtra("width", view.findViewById(R.id.imageView).getWidth())
                        .putExtra("height", view.findViewById(R.id.imageView).getHeight())
                        .putExtra("image", feedbackImageItemBean.path);
                startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        });
        binding.etFeedBackContent.addTextChangedListener(new ContentWatcher(this));
        binding.tvImageHint.setText(Html.fromHtml(getString(R.string.upload_image_hint)));
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Callers must check valid. On short content it shows a toast and returns without setting
     * content or imageUrls.
     */
    public FeedBackReqBean buildRequestBean() {
        FeedBackReqBean reqBean = new FeedBackReqBean();
        // Fewer than 10 characters fails: 9 is rejected and 10 passes.
        if (TextUtils.isEmpty(binding.etFeedBackContent.getText().toString()) || binding.etFeedBackContent.getText().toString().length() < 10) {
            showMessage("请输入反馈内容，至少十个字符");
            reqBean.valid =false;
            return reqBean;
        }
        reqBean.valid=true;
        if (imageList != null && imageList.size() > 0) {
            StringBuffer sBuffer = new StringBuffer();
            // Only type 2 entries count, so the add tile is skipped. Each path gets a trailing ";"
            // and the last one is trimmed, so paths a and b become "a;b".
            for (FeedbackImageItemBean itemBean : imageList) {
                if (itemBean.itemType == 2) {
                    String url = itemBean.path + ";";
                    sBuffer.append(url);
                }
            }
            String filePath = "";
            // With no images imageUrls ends up as an empty string.
            if (sBuffer.length() > 0) {
                filePath = sBuffer.substring(0, sBuffer.length() - 1);
            }
            reqBean.imageUrls = filePath;
        }
        reqBean.content = binding.etFeedBackContent.getText().toString();
        return reqBean;
    }

    /**
     * picSource 0 asks for camera permission and anything else asks for storage.
     * PermissionDescriptionHandler shows the explanation first, and PermissionResultCallback
     * receives the outcome.
     */
    private void checkPermission() {
        String permission;
        String message;

        if (picSource == 0) {
            permission = "android.permission.CAMERA";
            message = "相机权限用于用于拍照上传反馈图片功能";
        } else {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
            message = "文件权限用于用于选择上传反馈图片功能";
        }

        XXPermissions.with(this).permission(permission).interceptor(new PermissionDescriptionHandler(message)).request(new PermissionResultCallback(this));
    }

    /**
     * Three entries with no add tile means the grid is full. Removing one then puts the add tile
     * back at the end, so [img, img, img] minus 1 becomes [img, img, add]. Otherwise only the
     * given position is removed.
     */
    private void removeImage(int index) {
        if (imageList.size() == 3 && !imageList.contains(addItem)) {
            imageList.remove(index);
            imageList.add(addItem);
        } else {
            imageList.remove(index);
        }
        imagesAdapter.notifyDataSetChanged();
    }

    private void showPicDialog() {
        List<String> dataList = new ArrayList<>();
        dataList.clear();
        dataList.add("拍照");
        dataList.add("从手机相册选择");
        SexDialog selectDialog = createSelectDialog(dataList, position -> {
            // Option 0 means camera; any other position means album.
            if (position == 0) {
                picSource = 0;
            } else {
                picSource = 1;
            }
            checkPermission();
        });

        selectDialog.hideSelectLayout();
        selectDialog.showBgAndCancel();
        selectDialog.getCancelView().setOnClickListener(v -> selectDialog.cancel());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5001 handles a camera capture through RxPhotoTool.imageUriFromCamera; 5002 handles
        // a picked item from data.getData().
        if (requestCode == 5001) {
            if (resultCode == Activity.RESULT_OK) {
                imageFile = uriToFile(RxPhotoTool.imageUriFromCamera);
                if (imageFile != null) {
                    // Integer division rounds down to whole megabytes. A 10.9 MB file gives 10 and
                    // passes; only 11 MB or more is rejected.
                    if (imageFile.length() / 1024l / 1024l > 10) {
                        showMessage("图片不可大于10M");
                        return;
                    }
                    showLoading();
                    try {
                        new Thread(new FeedBackReloadTask(this)).start();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 5002) {
            if (resultCode == Activity.RESULT_OK) {
                ContentResolver contentResolver = getActivity().getContentResolver();
                Cursor cursor = contentResolver.query(data.getData(), null, null, null, null);
                cursor.moveToFirst();
                // On API 30 and up the path comes from the DATA column. Below that, column 1 is
                // tried first with DATA as the fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }else {
                    imagePath = cursor.getString(1);
                    if (StringUtils.isEmpty(imagePath)) {
                        imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    }
                }
                // The extension check is case-sensitive, so only lower-case jpg, jpeg, png or bmp
                // endings pass.
                if (!imagePath.endsWith("jpg")&&!imagePath.endsWith("jpeg")&&!imagePath.endsWith("png")&&!imagePath.endsWith("bmp")) {
                    showMessage("图片格式不符，请重新选择图片");
                    return;
                }
                // The uploaded file comes from RxPhotoTool's resolution of the URI, not from
                // imagePath.
                imageFile = new File(RxPhotoTool.getImageAbsolutePath(getActivity(), data.getData()));
                if (imageFile != null) {
                    if (imageFile.length() / 1024l / 1024l > 10) {
                        showMessage("图片不可大于10M");
                        return;
                    }
                    showLoading();
                    try {
                        new Thread(new FeedBackRefreshTask(this)).start();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The event type is not checked, so every CommentEvent re-runs checkPermission with the
     * current picSource.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPermissionsGranted(CommentEvent event) {
        checkPermission();
    }

    /**
     * The dialog is shown at once. More than 10 entries caps the list height at screen height
     * minus 280dp. Picking a row calls the listener before the dialog closes.
     */
    private SexDialog createSelectDialog(List<String> dataList, SelectListener selectListener) {
        SexDialog dialog = new SexDialog(getActivity(), dataList);
        dialog.showSafely();

            if (dataList != null && dataList.size() > 10) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.getRecyclerView().getLayoutParams();
                layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(280);
                dialog.getRecyclerView().setLayoutParams(layoutParams);
            }

        dialog.getCloseView().setOnClickListener(v -> dialog.cancel());
        dialog.getAdapter().setOnItemClickListener((adapter, itemView, position) -> {
            selectListener.onSelect(position);
            dialog.cancel();
        });

        return dialog;
    }

    private File uriToFile(Uri uri) {
        return new File(RxPhotoTool.getImageAbsolutePath(getActivity(), uri));
    }

    /**
     * Both the fragment and the file are handed to UploadImageCallback, so the reply can be
     * matched to that file.
     */
    public void uploadFile(File file) {
        ApiManager.getInstance().uploadFeedBack(file, new UploadImageCallback(this,file));
    }
}
