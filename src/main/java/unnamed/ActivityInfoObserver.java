/*
 * Receives the home activity info result and chooses which presenter dialog to show from its
 * activity type: "new" shows the new user dialog, "birth" the birthday dialog and "normal" the
 * coupon dialog. Any other type shows nothing. Errors go through the default handling and also
 * appear as a short toast on the presenter's activity.
 */
package unnamed;

import android.widget.Toast;

import com.dranolor.learn.model.main.HomeActivityInfo;
import com.dranolor.learn.myNet.net.common.DefaultObserver;

/**
 * 首页活动信息接口观察
 */

public class ActivityInfoObserver extends DefaultObserver<HomeActivityInfo> {
    private final HomeDialogPresenter presenter;

    public ActivityInfoObserver(HomeDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeActivityInfo data) {
            if (data.getActivityType().equals("new")){
                presenter.showNewManDialog();
            }else if (data.getActivityType().equals("birth")){
                presenter.showBirthdayDialog();
            }else if (data.getActivityType().equals("normal")){
                // The coupon dialog opens only when the normal activity exists and holds at least
                // one coupon, so an empty coupon list shows no dialog.
                if (data.getActivity()!=null&&data.getActivity().getCoupons()!=null&&data.getActivity().getCoupons().size()>0) {
                    presenter.showDiscountDialog(data.getActivity());
                }
            }
    }

    @Override
    public void onErrorMessage(String msg) {
        super.onErrorMessage(msg);
        Toast.makeText(HomeDialogPresenter.getActivity(presenter), msg, Toast.LENGTH_SHORT).show();
    }
}
