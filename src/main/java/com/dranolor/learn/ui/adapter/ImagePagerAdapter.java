/*
 * Backs a ViewPager that shows full images from a list of URLs. For each page it creates a
 * zoomable PhotoView when the pager asks for it and removes that view when the pager drops the
 * page. The adapter is the click listener of every page, so a tap on any image finishes the host
 * Activity. A static helper writes a Bitmap as a JPEG under external storage and registers the
 * file with the system gallery.
 */
package com.dranolor.learn.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.ImageLoaderManager;

public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    public final Activity activity;
    public final List<String> imageUrls;

    public PhotoView photoView;

    public ImagePagerAdapter(Activity activity, List<String> imageUrls, PhotoView photoView) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.photoView = photoView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the PhotoView itself, so comparing identity is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        // The page count is the size of the URL list, so the list must be non-null.
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        PhotoView photoView = new PhotoView(container.getContext());
        // The position tag identifies the page on its view. Because the adapter itself is the
        // listener, a tap on any page ends up in onClick.
        photoView.setTag(position);
        photoView.setOnClickListener(this);

        ImageLoaderManager.with(container.getContext()).load(imageUrls.get(position)).original().into(photoView);
        // The page must be added to the container before it is returned, because the pager expects
        // instantiateItem to attach the view it returns.
        container.addView(photoView);
        return photoView;
    }

    /**
     * 保存图片到相册，文件名为 JSDJY_时间戳.jpg
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
//        通过Environment.getExternalStorageDirectory();方法获取到的存储卡根目录
        File appDir = new File(Environment.getExternalStorageDirectory(), "JSDJY");
        // mkdir creates only the last directory level. Its result is not checked, so a failure
        // surfaces as the FileNotFoundException below.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The time in milliseconds makes each save's name different, for example JSDJY_123456.jpg.
        String fileName = "JSDJY_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A write failure returns before the gallery insert and the success toast.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //把文件插入到系统图库
        try {
            // insertImage copies the saved file into the media store with fileName as its title. A
            // failure here is only logged, and the method still sends the broadcast and shows the
            // toast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        //通知系统图库刷新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));

        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // The isFinishing check means extra taps on a closing Activity do not call finish again.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
