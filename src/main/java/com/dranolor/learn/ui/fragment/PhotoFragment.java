/*
 * Shows one image, whose URL is passed in the fragment arguments, in a zoomable PhotoView and lets
 * the user save what is drawn to external storage. newInstance stores the URL under "url" and
 * initView reads it back, so the fragment must be created through newInstance. Tapping the
 * download icon passes a fast-click check and then requests the storage permission group. Once
 * every permission is granted, the view's drawing cache is copied to a bitmap, and saveBitmap
 * writes it as a JPEG and asks the media scanner to index it. Tapping the image itself closes the
 * host activity.
 */
package com.dranolor.learn.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyLazyFragment;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.ClickFilter;
import unnamed.ImageLoaderManager;
import unnamed.ImageRequestBuilder;

public class PhotoFragment extends MyLazyFragment
        implements View.OnClickListener {

    @BindView(R.id.photoview)
    public PhotoView mPhotoView;
    @BindView(R.id.ic_download)
    public ImageView ic_download;

    public String imageUrl;

    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_img;
    }


    @Override
    public void initView() {
        imageUrl = getArguments().getString("url");
        // CENTER draws the image at its own size without scaling until the user zooms.
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        mPhotoView.setOnClickListener(this);
        ImageRequestBuilder builder = ImageLoaderManager
                .with(getContext())
                .load(imageUrl)
                .placeholder(R.drawable.img_item_default)
                .error(R.drawable.img_item_default)
                .applyDefaultOptions();
        builder.into(mPhotoView);
    }


    /**
     * Entry point used by the download click; it only delegates to the instance's saveImage.
     */
    public static void downloadImage(final PhotoFragment fragment) {
        fragment.saveImage();

    }

    private void saveImage() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the storage group was granted; then
                        // nothing is saved and a toast explains why.
                        if (all) {
                            // 如果这里不调用，bitmap对象将为null
                            mPhotoView.setDrawingCacheEnabled(true);
                            // 获得bitmap对象
                            Bitmap cache = mPhotoView.getDrawingCache();
                            // The cache is copied before caching is switched off, because
                            // disabling the cache releases it; a null cache means nothing is
                            // saved.
                            Bitmap bitmap = cache != null ? Bitmap.createBitmap(cache) : null;
                            // 释放
                            mPhotoView.setDrawingCacheEnabled(false);
                            if (bitmap != null) {
                                saveBitmap(getActivity(), bitmap);
                            }
                        } else {
                            Toast.makeText(getActivity(), "拒绝部分权限授予，无法保存图片", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true for a permanent denial, which sends the user to the app's
                        // permission settings; otherwise only a toast is shown.
                        if (never) {
                            Toast.makeText(getActivity(), R.string.common_permission_fail, Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            Toast.makeText(getActivity(), "拒绝获取存储权限，无法保存图片", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        ic_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickFilter.isFastClick reports true for this icon, so rapid
                // taps do not start repeated saves.
                if (ClickFilter.isFastClick(ic_download)) return;
                downloadImage(PhotoFragment.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
    }


    /**
     * 保存方法
     */
    public void saveBitmap(Context context, Bitmap bitmap) {
        // Images go into a JSDJY folder at the external storage root; mkdir creates only that one
        // folder.
        File dirFile = new File(Environment.getExternalStorageDirectory(), "JSDJY");
        if (!dirFile.exists()) {
            //如果不存在，那就建立这个文件夹
            dirFile.mkdir();
        }
        // The millisecond timestamp gives each save its own name, e.g. JSDJY_<millis>.jpg.
        File file = new File(dirFile, "JSDJY_" + System.currentTimeMillis() + ".jpg");//在上面创建的文件夹中建立jpg文件
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 keeps the most JPEG detail. If compress returns false, the method
                // returns without the scan or the toast, and the finally block still closes the
                // stream.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {//把位图的内容写进输出流
                    return;
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //发送广播，通知媒体库扫描该图片
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        getActivity().sendBroadcast(intent);
        Toast.makeText(getActivity(), "已保存到系统相册", Toast.LENGTH_SHORT).show();
    }


}
