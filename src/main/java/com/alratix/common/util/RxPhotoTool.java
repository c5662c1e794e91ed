/*
 * Starts the camera or the image picker for a result and maps the returned Uris back to file
 * paths. A camera launch first stores a FileProvider Uri for a new cache file in
 * imageUriFromCamera, which the result code must read, because the camera writes its image there.
 * getImageAbsolutePath then checks, in order, file Uris, this app's provider, document Uris and
 * finally a plain DATA-column query.
 */
package com.alratix.common.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * 拍照（请求码 5001）/ 相册选图（5002），以及 Uri 转文件路径
 */
public class RxPhotoTool {

    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    private static final String AUTHORITY = "com.alratix.fileProvider";

    /** 拍照保存位置 */
    public static Uri imageUriFromCamera;
    /** 裁剪结果位置 */
    public static Uri cropImageUri;

    private static Intent cameraIntent(Context context) {
        // The current time in the name gives each shot its own path; the file is not created here,
        // because the camera writes it through the Uri.
        File file = new File(context.getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // AUTHORITY has to be the authority of a FileProvider registered for the app for this call
        // to succeed.
        imageUriFromCamera = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        // The grant flags let the camera app write to, and read, the content Uri it is handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    public static void openCameraImage(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), GET_IMAGE_BY_CAMERA);
    }

    public static void openCameraImage(Fragment fragment) {
        // requireContext throws when the fragment is not attached; results arrive in the
        // fragment's own onActivityResult.
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), GET_IMAGE_BY_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        activity.startActivityForResult(pickIntent(), GET_IMAGE_FROM_PHONE);
    }

    public static void openLocalImage(Fragment fragment) {
        fragment.startActivityForResult(pickIntent(), GET_IMAGE_FROM_PHONE);
    }

    /**
     * Uri 对应的文件路径：file 直接取路径，本应用 FileProvider 的拍照文件取缓存目录中的文件，
     * 媒体库/文档 Uri 查询 DATA 列
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Uris from this provider are mapped by their last path segment back into the external
        // cache root, which matches where cameraIntent puts its files.
        if (AUTHORITY.equals(uri.getAuthority())) {
            return new File(context.getExternalCacheDir(), uri.getLastPathSegment()).getAbsolutePath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number, and the part after the colon is
                // looked up as the row id in the images table.
                String id = docId.split(":")[1];
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A raw: id already holds the path after its four-character prefix, while numeric
                // ids are looked up in the public downloads table.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                if (docId.matches("\\d+")) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                }
            }
        }
        // Any other Uri, including documents from other providers, is queried directly for the
        // DATA column.
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor even when an exception is thrown and accepts a null
        // cursor; with no row, the method returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
