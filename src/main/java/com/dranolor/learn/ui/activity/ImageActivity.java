/*
 * Full-screen viewer that pages through image paths passed in its intent and saves the shown page
 * to external storage. The static start methods pack a path list and a start index into the extras
 * that initData reads back, and an absent or empty list closes the activity. The download button
 * is debounced twice and then requests storage permission. On a full grant it takes the current
 * page's drawing cache and hands the bitmap to saveBitmap. That method writes a JPEG, registers it
 * with MediaStore, sends a scan broadcast and toasts the outcome.
 */
package com.dranolor.learn.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.ui.adapter.ImagePagerAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.BarHide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.rd.PageIndicatorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClickFilter;

public final class ImageActivity extends MyActivity {
    /**
     * Set in initView so the permission callback can pass this activity to saveBitmap.
     */
    public ImageActivity activity;
    /**
     * This holds the single PhotoView created in initData, and the save path only checks that the
     * list is non-empty.
     */
    public ArrayList<PhotoView> photoViews = new ArrayList<>();
    @BindView(R.id.vp_image_pager)
    public ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    public PageIndicatorView mIndicatorView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_images;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        activity = this;
        // Hides the status bar and makes the navigation bar transparent for full-screen viewing.
        getImmersionBar().fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).transparentNavigationBar().init();
        mIndicatorView.setViewPager(mViewPager);
    }

    @Override
    public void initData() {
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("picture");
        // Defaults to 0, the first page, when the extra is absent.
        int firstPosition = getIntent().getIntExtra("index", 0);
        if (pictures != null && pictures.size() > 0) {
            PhotoView photoView = new PhotoView(this);
            photoViews.add(photoView);
            // A single PhotoView instance is handed to the adapter along with all picture paths.
            mViewPager.setAdapter(new ImagePagerAdapter(this, pictures, photoView));
            // Page 0 is already the pager's default, so only a nonzero index is applied; for
            // example, with three pictures, index 2 opens the third page.
            if (firstPosition != 0 && firstPosition <= pictures.size()) {
                mViewPager.setCurrentItem(firstPosition);
            }
        } else {
            finish();
        }
    }

    @OnClick(R.id.ic_download)
    public void setOnclick(View v) {
        // Returns early when ClickFilter reports a fast repeat click on this view, on top of the
        // binding's debouncing listener.
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ic_download:
                saveShownImage();
            default:
                break;
        }
    }


    private void saveShownImage() {

        // The storage permission group is requested, and the callback decides what happens on
        // grant or denial.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the group was granted, and then a toast
                        // says the image cannot be saved.
                        if (all) {
                            if (photoViews!=null&&photoViews.size()>0) {
                                // Finds the page view tagged with the current item index, so
                                // saving depends on pages carrying their position as tag.
                                View shown = mViewPager.findViewWithTag(mViewPager.getCurrentItem());
                                // Enabling the drawing cache lets getDrawingCache return a bitmap
                                // of what the view currently shows; when it returns null, nothing
                                // is saved.
                                shown.setDrawingCacheEnabled(true);
                                Bitmap bitmap = shown.getDrawingCache();
                                if (bitmap!=null)
                                saveBitmap(activity,bitmap);
                            }

                        } else {
                            showTextToast("拒绝部分权限授予，无法保存图片");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the denial is permanent, and then the system
                        // permission settings page is opened after the toast.
                        if (never) {
                            showToast(R.string.common_permission_fail);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ImageActivity.this, permissions);
                        } else {
                            showTextToast("拒绝获取存储权限，无法保存图片");
                        }
                    }
                });
    }

    /**
     * Wraps one path in a one-element list and opens it at index 0.
     */
    public static void startWithPicture(Context context, String picture) {
        ArrayList<String> pictures = new ArrayList<>(1);
        pictures.add(picture);
        startWithPictures(context, pictures);
    }

    public static void startWithPictures(Context context, ArrayList<String> pictures) {
        startAtIndex(context, pictures, 0);
    }

    /**
     * The keys "picture" and "index" must match the ones initData reads.
     */
    public static void startAtIndex(Context context, ArrayList<String> pictures, int position) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("picture", pictures);
        intent.putExtra("index", position);
        context.startActivity(intent);
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        // Images go into a JSDJY folder at the root of external storage, which is created when
        // absent.
        File file = new File(Environment.getExternalStorageDirectory(), "JSDJY");
        if (!file.exists()) {
            file.mkdir();
        }
        // The millisecond timestamp gives each save its own name, for example JSDJY_<millis>.jpg.
        String fileName = "JSDJY" + "_"+System.currentTimeMillis() + ".jpg";
        File f = new File(file, fileName);
        boolean b=false;
        //通知图库更新
        try {
            FileOutputStream fos = new FileOutputStream(f);
            try {
                // Writes the JPEG at quality 60; when compress returns false, the method returns
                // false before MediaStore is touched.
                b = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            if (!b) {
                return false;
            }
            ContentValues val = new ContentValues();
            // Stores the absolute file path in MediaStore's DATA column so the image row points at
            // the written file.
            val.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
            val.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, val);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            context.sendBroadcast(intent);
            Toast.makeText(context, "已保存到系统相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (b){
            return true;
        }
      return false;
    }
}
