/*
 * Drives loading and hint feedback for a screen. It shows a loading dialog, hides it again, and
 * shows an icon-and-text HintLayout for empty results or load errors. One dialog is created lazily
 * and one HintLayout is cached from the first view passed in; both are reused by later calls.
 * Showing a hint always dismisses the loading dialog first, and dismiss hides both.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresPermission;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dranolor.learn.R;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.HintLayout;

/**
 * Description: 视图提示控制器
 */
public final class HintController {
    /**
     * Built on the first showLoadingWithText call and reused afterwards, so text passed on later
     * calls is not applied.
     */
    public BaseDialog loadingDialog;
    /**
     * Found once from the first view given to showHintLayout and kept, so later views passed in
     * are not searched.
     */
    public HintLayout hintLayout;

    public void showLoading(FragmentActivity activity) {
       showLoadingWithText(activity,activity.getString(R.string.common_loading));
    }
    /**
     * 加载失败
     */
    public void showError(View view) {
        // The network check needs ACCESS_NETWORK_STATE; a connected network picks the
        // request-error hint, no active connection picks the network-error hint.
        if (isNetworkAvailable(view.getContext())) {
            showHint(view, R.drawable.icon_hint_request, R.string.hint_layout_error_request);
        } else {
            showHint(view, R.drawable.icon_hint_nerwork, R.string.hint_layout_error_network);
        }
    }
    /**
     * 显示加载对话框
     */
    public void showLoadingWithText(FragmentActivity activity,CharSequence text) {
        // With a null or finishing activity nothing is created or shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog.Builder(activity)
                    .setMessage(text)
                    .create();
        }
        // This guard keeps repeated calls from showing an already visible dialog again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    /**
     * 移除提示
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (hintLayout != null && hintLayout.isShow()) {
            hintLayout.hide();
        }
    }

    /**
     * 加载为空
     */
    public void showEmpty(View view) {
        showHint(view, R.drawable.icon_hint_empty, R.string.hint_layout_no_data);
    }

    /**
     * 显示提示
     */
    public void showHint(View view, @DrawableRes int resId, @StringRes int hintId) {
        // Resolves the drawable and the string through the given view's context and resources
        // before handing them on.
        showHintLayout(view, ContextCompat.getDrawable(view.getContext(), resId), view.getResources().getString(hintId));
    }

    /**
     * 显示提示布局
     */
    public void showHintLayout(View view, Drawable drawable, CharSequence content) {
        // The loading dialog is dismissed first, so the hint is not left behind a visible spinner.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // 如果当前没有 HintLayout 约束布局对象，就自动从布局中查找
        if (hintLayout == null) {
            if (view instanceof HintLayout) {
                hintLayout = (HintLayout) view;
            } else if (view instanceof ViewGroup) {
                hintLayout = findHintLayout((ViewGroup) view);
            }
            if (hintLayout == null) {
                // Throws when the view is neither a HintLayout nor a ViewGroup that contains one.
                throw new IllegalStateException("You didn't add this HintLayout to your layout");
            }
        }
        hintLayout.show();
        hintLayout.setIcon(drawable);
        hintLayout.setHint(content);
    }

    /**
     * Searches depth-first in child order and returns the first HintLayout found; a HintLayout
     * nested in a child group wins over one in a later sibling. Returns null if there is none.
     */
    public static HintLayout findHintLayout(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof HintLayout) {
                return ((HintLayout) childAt);
            } else if (childAt instanceof ViewGroup) {
                HintLayout hintLayout = findHintLayout((ViewGroup) childAt);
                if (hintLayout != null) {
                    return hintLayout;
                }
            }
        }
        return null;
    }

    /**
     * 判断网络是否连接
     */
    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable here.
        return networkInfo != null && networkInfo.isConnected();
    }
}
