/*
 * Shows a cached ad image for a short countdown, then opens MainActivity when a stored user
 * profile exists, or LoginActivity when it does not. initData reads the image path from the
 * "file_sp" preferences store. If that file is missing, it leaves at once; otherwise it shows the
 * image over a blurred copy of itself and starts SkipCountDown. The skip area, a tap on the image
 * and the end of the timer all lead to openNextScreen. A tap on the image can instead open a
 * hybrid web page chosen by the ad's type.
 */
package com.dranolor.learn.ui.activity.login;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.ad.AdMessageBean;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;

import java.io.File;

import unnamed.ToastDialog;
import com.bumptech.glide.Glide;
import unnamed.Router;

public final class AdActivity extends MyActivity {

    @BindView(R.id.tv_second)
    public TextView tv_second;
    @BindView(R.id.iv_advertising)
    public ImageView iv_advertising;

    /**
     * Ad data from the AD_MESSAGE extra. It stays null when the intent lacks that extra, and then
     * a tap on the image acts like skip.
     */
    public AdMessageBean adMessage;
    public SkipCountDown countDownTimer;
    /**
     * 2600 ms. With a 1000 ms interval the label reads 2, then 1. The remaining 600 ms is shorter
     * than one interval, so no 0 tick appears before onFinish.
     */
    public long countdownMillis = 3000 - 400;
    public ToastDialog activityHelper;
    public MyApplication application;
    /**
     * Null means no stored profile. openNextScreen then picks LoginActivity, and taps on ads of
     * any type other than "0" are ignored.
     */
    public UserInfoBean userInfo;
    public static final String TAG = AdActivity.class.getSimpleName();
    public SPUtils spUtils;
    public static final String AD_MESSAGE = "AD_MESSAGE";

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initView() {
        // setTranslucentStatus targets API 19, so the window flag is only set on KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
    }

    @Override
    public void initData() {
        application = (MyApplication) getActivity().getApplication();
        userInfo = application.userStore.getUserInfoBean();
        activityHelper = new ToastDialog(getActivity());

        if (getIntent() != null) {
            adMessage = (AdMessageBean) getIntent().getSerializableExtra(AD_MESSAGE);
        }
        //显示广告页面图片
        spUtils = SPUtils.getInstance("file_sp");
        // The ad is shown only when the file at the "key_new_ad_img_path" entry exists, so a
        // deleted or never-downloaded image skips straight to the next screen.
        if (new File(spUtils.getString("key_new_ad_img_path")).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(spUtils.getString("key_new_ad_img_path"));
            LogUtils.e(TAG, spUtils.getString("key_new_ad_img_path"));
            // Glide draws the decoded bitmap in the foreground, while a blurred copy of the same
            // bitmap fills the view's background behind it.
            Glide.with(this).load(bitmap).into(iv_advertising);
            iv_advertising.setBackground(new BitmapDrawable(blurBitmap(this, bitmap)));
        } else {
            openNextScreen();
            finish();
            // Returning here keeps the countdown from starting in an activity that is already
            // finishing.
            return;
        }
        countDownTimer = new SkipCountDown(countdownMillis, 1000);
        countDownTimer.start();
    }

    @OnClick({R.id.layout_skip, R.id.iv_advertising})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_skip:
                // The timer is cancelled before leaving so that its onFinish cannot open a second
                // screen.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                openNextScreen();
                finish();
                break;
            case R.id.iv_advertising:
                if (adMessage == null) {
                    openNextScreen();
                    finish();
                    return;
                }
                // A missing image URL or id makes the tap do nothing, and the countdown keeps
                // running.
                if (adMessage.getAdvertisingimgurl() == null || adMessage.getAdvertisingid() == null) {
                    return;
                }
                // Ad types other than "0" need a signed-in user; without one the tap is ignored.
                if (!adMessage.getAdvertisingtype().equals("0") && userInfo == null) {
                    return;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Default page, kept when the type matches none of the branches below. Types "3"
                // to "7" replace it with a detail page built from the ad id.
                String urlString = "http://mobile.portal.example:10084/JSJY_PHONE/";
                // Example: type "5" with id 42 builds the artDetail page with artType=artActivity.
                // Type "1" or "2" opens no page and goes to the next screen. Type "0" without its
                // own URL does the same.
                if (adMessage.getAdvertisingtype().equals("0")) {
                    if (adMessage.getAdvertisingurl() != null && !adMessage.getAdvertisingurl().equals("")) {
                        urlString = adMessage.getAdvertisingurl();
                    } else {
                        openNextScreen();
                        finish();
                        return;
                    }
                } else if (adMessage.getAdvertisingtype().equals("1")) {
                    openNextScreen();
                    finish();
                    return;
                } else if (adMessage.getAdvertisingtype().equals("2")) {
                    openNextScreen();
                    finish();
                    return;
                } else if (adMessage.getAdvertisingtype().equals("3")) {
                    if (adMessage.getAdvertisingid() != null) {
                        urlString = "http://mobile.portal.example:10084/JSJY_PHONE/goodsDetail?id=" + adMessage.getAdvertisingid() + "&activeName=1&fromType=native";
                    }
                } else if (adMessage.getAdvertisingtype().equals("4")) {
                    if (adMessage.getAdvertisingid() != null) {
                        urlString = "http://mobile.portal.example:10084/JSJY_PHONE/goodsDetail?id=" + adMessage.getAdvertisingid() + "&activeName=2&fromType=native";
                    }
                } else if (adMessage.getAdvertisingtype().equals("5")) {
                    if (adMessage.getAdvertisingid() != null) {
                        urlString = "http://mobile.portal.example:10084/JSJY_PHONE/artDetail?id=" + adMessage.getAdvertisingid() + "&artType=artActivity&fromType=native";
                    }
                } else if (adMessage.getAdvertisingtype().equals("6")) {
                    if (adMessage.getAdvertisingid() != null) {
                        urlString = "http://mobile.portal.example:10084/JSJY_PHONE/artDetail?id=" + adMessage.getAdvertisingid() + "&artType=artClass&fromType=native";
                    }
                } else if (adMessage.getAdvertisingtype().equals("7")) {
                    if (adMessage.getAdvertisingid() != null) {
                        urlString = "http://mobile.portal.example:10084/JSJY_PHONE/maitixProjectDetail?fromType=native&projectId=" + adMessage.getAdvertisingid();
                    }
                }
                // Opens the page in the hybrid screen with its title hidden. This activity then
                // finishes without calling openNextScreen.
                Router.getInstance().build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", urlString)
                        .navigation();
                finish();
                break;
            default:
                onOtherClick();
                break;
        }
    }

    /**
     * The destination depends only on whether initData found a userInfo. This method starts the
     * screen and leaves finishing to its caller.
     */
    private void openNextScreen() {
        if (userInfo != null) {
            startActivity(MainActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }

    }


    public class SkipCountDown extends CountDownTimer {

        public SkipCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 1600 ms shows 1.
            tv_second.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Starts the next screen when time runs out; no finish call is made on this path.
            openNextScreen();
        }
    }

    // 模糊图像
    public static Bitmap blurBitmap(Context context, Bitmap image) {
        // 图片的长宽
        int width = Math.round(image.getWidth());
        // The output has the input's exact size and nothing is downscaled first, so the blur's
        // cost grows with the image's pixel count.
        int height = Math.round(image.getHeight());
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 由于RenderScript并没有使用VM来分配内存，所以需要使用Allocation类来创建和分配内存空间
        Allocation tmpIn = Allocation.createFromBitmap(rs, image);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 设置渲染的模糊程度, 25f是最大模糊度
        blurScript.setRadius(25f);
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        // 将输出内存的数据复制到输出图片中
        tmpOut.copyTo(outputBitmap);
        // Releasing the RenderScript context after copyTo is enough, because outputBitmap already
        // holds the blurred pixels.
        rs.destroy();
        return outputBitmap;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Setting uses OR and clearing uses AND NOT, so only the translucent-status bit changes.
        // setAttributes then applies the modified flags to the window.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish, so a destroyed activity cannot start
        // another screen.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Palette analyses the image asynchronously and calls back later. The view background becomes
     * the vibrant swatch darkened by 30 percent. Nothing changes for a null bitmap or when no
     * vibrant swatch is found.
     */
    private void applyPaletteColor(Bitmap bitmap) {
        if (bitmap != null) {
            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(@Nullable Palette palette) {
                    if (palette != null) {
                        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                        if (vibrantSwatch != null) {
                            iv_advertising.setBackgroundColor(darkenColor(vibrantSwatch.getRgb(), 0.3f));
                        }
                    }
                }
            });
        }
    }

    /**
     * Requires the view to hold a BitmapDrawable; any other drawable type throws
     * ClassCastException.
     */
    private Bitmap getImageBitmap(ImageView imageView) {
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    /**
     * Scales each channel by 1 - fraction and truncates, and always uses alpha 200 whatever the
     * input alpha. With fraction 0.3, red 200 becomes 140 and green 101 becomes 70 (70.7
     * truncated).
     */
    private int darkenColor(int color, float fraction) {
        int red = (int) (Color.red(color) * (1 - fraction));
        int green = (int) (Color.green(color) * (1 - fraction));
        int blue = (int) (Color.blue(color) * (1 - fraction));

        return Color.argb(200, red, green, blue);
    }
}
