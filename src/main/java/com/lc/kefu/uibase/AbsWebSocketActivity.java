/*
 * Ties a chat page's life to the shared socket. onCreate binds the page so WebSocketManager can
 * call its three abstract callbacks, and onDestroy unbinds it. A camera shot, or a copy of a
 * picked image, ends up as a file in the cache directory. Its path goes to resultPhotoPath with
 * the ImageView passed at the start. Both are kept in fields between the request and
 * onActivityResult.
 */
package com.lc.kefu.uibase;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.lc.kefu.manager.WebSocketManager;
import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.zcx.helper.permission.PermissionsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 客服页面的基类：绑定应用共用的长连接（WebSocketManager）收发消息，拍照或从相册选图
 */
public abstract class AbsWebSocketActivity extends Activity {

    /**
     * Request codes that tell onActivityResult which flow returned.
     */
    private static final int CAMERA = 1, ALBUM = 2;

    protected Context context;

    private ImageView photoView;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // If the socket is not open yet, binding starts a connect, and onServiceBindSuccess
        // arrives once it opens.
        WebSocketManager.getIntance().bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbound before super so the manager stops calling this page; a page that bound later
        // stays bound.
        WebSocketManager.getIntance().unbind(this);
        super.onDestroy();
    }

    /**
     * 发一帧文本，未连上时排队，连上后发出
     */
    public void sendText(String text) {
        WebSocketManager.getIntance().send(text);
    }

    /**
     * 已连上服务器
     */
    public abstract void onServiceBindSuccess();

    /**
     * 服务器发来的每一帧
     */
    public abstract void onMessageResponse(Response response);

    /**
     * 连接出错
     */
    public abstract void onSendMessageError(ErrorResponse response);

    /**
     * 拍照，照片的路径交给 resultPhotoPath
     */
    public void startCamera(final ImageView iv) {
        PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, () -> {
            photoView = iv;
            // Named by the current milliseconds, so each shot gets its own cache file.
            photoFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
            // The camera app writes through a content URI from this app's FileProvider, whose
            // authority must match the one built here.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".kefu.fileprovider", photoFile);
            // EXTRA_OUTPUT makes the camera save into photoFile, and the flag grants it write
            // access to that URI.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAMERA);
        });
    }

    /**
     * 从相册选图，复制到缓存目录后把路径交给 resultPhotoPath
     */
    public void startAlbum(ImageView iv) {
        // Unlike startCamera, no permission is requested; the picker returns a content URI.
        photoView = iv;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed request ends here, leaving the fields as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CAMERA) {
            resultPhotoPath(photoView, photoFile.getPath());
        } else if (requestCode == ALBUM && data != null && data.getData() != null) {
            // The picked content may not be a plain file, so it is copied into a new cache file
            // first.
            photoFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                Log.e("AbsWebSocketActivity", "album", e);
                // After a failed copy the path is not passed on; try-with-resources closes both
                // streams either way.
                return;
            }
            resultPhotoPath(photoView, photoFile.getPath());
        }
    }

    /**
     * 拍好或选好的图片
     */
    protected void resultPhotoPath(ImageView iv, String path) {
    }
}
