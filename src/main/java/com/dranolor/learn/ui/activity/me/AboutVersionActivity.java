/*
 * Shows the app's Android version history as a list and opens a dialog with one version's
 * description when a row is tapped. onCreate styles the status and navigation bars. initView sets
 * up the header and the recycler, then starts the single request. The list is filled only from
 * that request's success callback, which builds the adapter and attaches its click handler. The
 * static setAdapter, getAdapter and getActivity helpers let the anonymous callbacks reach the
 * instance's fields.
 */
package com.dranolor.learn.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.model.me.AppDescribe;
import com.dranolor.learn.model.me.AppVersionListResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.ui.adapter.VersionAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.LoadingTransformer;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 功能介绍界面
 */
public class AboutVersionActivity extends MyActivity {

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;
    @BindView(R.id.icon_right)
    public ImageView icon_right;
    @BindView(R.id.text_context)
    public TextView text_context;
    @BindView(R.id.rv_version)
    public RecyclerView rv_version;
    @BindView(R.id.srl_version)
    public SmartRefreshLayout srl_version;

    /**
     * Set to this in initView and returned by getActivity, so it is null until initView has run.
     */
    public AboutVersionActivity activity;
    /**
     * Replaced wholesale by the server's list on a non-empty response; row clicks index into it,
     * so it has to be the same list the adapter was built from.
     */
    public List<AppDescribe> versions = new ArrayList<>();
    public VersionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_version;
    }

    @Override
    public void initView() {
        activity = this;
        lay_back.setVisibility(View.VISIBLE);
        icon_right.setVisibility(View.INVISIBLE);
        text_context.setText("功能介绍");

        rv_version.setHasFixedSize(true);
        rv_version.setLayoutManager(new LinearLayoutManager(this));

        // The only request this screen makes; nothing here refreshes or pages the list.
        loadVersionList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    /**
     * Only the back button is bound, so in practice only the finish branch runs; any other id
     * would just hide the loading view.
     */
    @OnClick({R.id.lay_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.lay_back:{
                finish();
            }
            break;
            default:
                hideLoadingView();
                break;
        }
    }
    /**
     * 功能描述  调用api
     */

    private void loadVersionList(){
        // Asks for the "Android" version list; LoadingTransformer ties a loading indicator to this
        // activity for the length of the call.
        ApiClient.getApi()
                .getVersionList("Android")
                .compose(LoadingTransformer.create(this))
                .subscribe(new DefaultObserver<AppVersionListResponse>() {
                    @Override
                    public void onSuccess(AppVersionListResponse model) {
                        // A null response, a null list or an empty list leaves the screen
                        // unchanged: no adapter is set and no rows appear.
                        if (model != null && model.getObjList() != null && model.getObjList().size() > 0) {
                            // Empties the previous list before the field is pointed at the
                            // server's list.
                            versions.clear();
                            versions = model.getObjList();

                            // A fresh adapter is built on every success, so the click listener
                            // below has to be attached to this new instance.
                            setAdapter(AboutVersionActivity.this, new VersionAdapter(versions));
                            rv_version.setAdapter(getAdapter(AboutVersionActivity.this));

                            getAdapter(AboutVersionActivity.this).setOnItemClickListener((adapter, view, position) -> {
                                // position comes from the adapter built on versions, so it indexes
                                // the same list; tapping the third row reads versions.get(2).
                                AppDescribe version = versions.get(position);
                                // Inflates the dialog layout and fills it in the binding callback;
                                // setCancelable(false) keeps it open until its OK button dismisses
                                // it.
                                CustomDialog.show(getActivity(AboutVersionActivity.this), R.layout.dialog_me_version, (dialog, v) -> {
                                    TextView tv_title = v.findViewById(R.id.tv_dialog_title);
                                    // The title is the version id with a "V" prefix, so an id of
                                    // 2.1.0 is shown as "V2.1.0".
                                    tv_title.setText("V" + version.getVersionid());
                                    TextView tv_content = v.findViewById(R.id.tv_dialog_content);
                                    tv_content.setText(version.getVersiondes());

                                    View tv_ok = v.findViewById(R.id.tv_ok);
                                    tv_ok.setOnClickListener(v1 -> {
                                        dialog.doDismiss();
                                    });
                                }).setCancelable(false);
                            });
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        // Shows the error text to the user after the base observer's own handling.
                        showTextToast(msg);
                    }
                });
    }

    /**
     * Stores the adapter on the given activity and returns it, so a caller can store and use it in
     * one expression.
     */
    public static VersionAdapter setAdapter(AboutVersionActivity activity, VersionAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static VersionAdapter getAdapter(AboutVersionActivity activity) {
        return activity.adapter;
    }

    public static AboutVersionActivity getActivity(AboutVersionActivity activity) {
        return activity.activity;
    }
}
