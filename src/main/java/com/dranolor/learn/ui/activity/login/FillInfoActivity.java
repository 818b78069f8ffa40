/*
 * Collects sex, birthday and optional interest labels after registration and sends them to the
 * server as a JSON profile update. The pickers write the chosen values into the sex and birthday
 * fields. Tapping a label chip toggles it in selectedLabels and rewrites tv_label with the
 * selected names. On commit the label ids are joined, sex and birthday are checked, and submitInfo
 * posts the form before opening MainActivity. Chips are built from labels by buildLabelViews,
 * which loadLabels triggers after fetching up to 50 labels.
 */
package com.dranolor.learn.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.model.center.LabelBean;
import com.dranolor.learn.model.login.LabelListResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.ui.activity.MainActivity;
import com.nex3z.flowlayout.FlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.LoadingTransformer;
import unnamed.Logger;
import unnamed.StringUtils2;
import unnamed.OptionsPickerBuilder;
import unnamed.TimePickerBuilder;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.OptionsPickerView;
import unnamed.TimePickerView;

/**
 * The binding class fills the view fields and sends clicks on the commit button, back area and the
 * two picker rows to onClick.
 */
public final class FillInfoActivity extends MyActivity {

    @BindView(R.id.btn_fill_commit)
    public Button mCommitView;
    @BindView(R.id.flow_label)
    public FlowLayout flow_label;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(R.id.tv_label)
    public TextView tv_label;

    /**
     * Formats a picked date as a four-digit year, month and day joined by hyphens. The same string
     * is shown and sent as birthday.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public List<LabelBean> labels = new ArrayList<>();
    /**
     * sex and birthday stay empty until a picker sets them, which is how commitForm detects a
     * missing choice. labelIds and labelName are rebuilt on each commit.
     */
    public String phone = "", sex = "", birthday = "",labelName = "",labelIds = "";
    /**
     * Maps label name to label id for the chips now selected. Insertion order is kept, so the ids
     * joined in commitForm line up with the names shown in tv_label. Two labels sharing a name
     * share one entry.
     */
    public LinkedHashMap<String,String> selectedLabels = new LinkedHashMap<>();
    public SPUtils spUtils ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_info;
    }

    @Override
    public ImmersionBar initImmersionBar() {
        return super.initImmersionBar().keyboardEnable(true);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // getStringExtra yields null when the extra is absent, and JSONObject.put with a null
            // value then leaves regCellPhone out of the request.
            phone = getIntent().getStringExtra("phone");
        }
        spUtils = SPUtils.getInstance("login_sp");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Status and navigation bars take the page background colour with dark icons and font.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.bg_color).navigationBarColor(R.color.bg_color).statusBarDarkFont(true).navigationBarDarkIcon(true).flymeOSStatusBarFontColor(R.color.black).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only these four ids reach this method; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.btn_fill_commit,R.id.lay_back,R.id.rl_birthday,R.id.rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fill_commit:
               commitForm();
                break;
            case R.id.rl_birthday:
                showBirthdayPicker();
                break;
            case R.id.rl_sex:
                showSexPicker();
                break;
            case R.id.lay_back:
                finish();
                break;
        }
    }

    private void commitForm(){
        // tv_label already holds the comma-joined selected names written by the chip click
        // handler.
        labelName = tv_label.getText().toString().trim();
        // Join the ids of the selected labels with commas
        labelIds = "";
        if (!selectedLabels.isEmpty()){
            Iterator it = selectedLabels.values().iterator();
            while(it.hasNext()){
                String value = (String) it.next();
                if (StringUtils2.isEmpty(labelIds)){
                    labelIds = value;
                }else{
                    labelIds = labelIds+","+value;
                }

            }
        }
        // Labels are optional and may be sent as empty strings, but sex and birthday must both
        // have been picked. Each missing one shows a toast and stops before any request.
        if (TextUtils.isEmpty(sex)){
            showTextToast("\u8bf7\u9009\u62e9\u60a8\u7684\u6027\u522b");
            return;
        }
        if (TextUtils.isEmpty(birthday)){
            showTextToast("\u8bf7\u9009\u62e9\u60a8\u7684\u51fa\u751f\u65e5\u671f");
            return;
        }
        Logger.log("mLabelName:",labelName);
        Logger.log("mLabelId:",labelIds);
        submitInfo(sex,birthday,labelIds,labelName);
    }

    /**
     * The chosen date is formatted, kept in birthday and displayed. The picker range is given no
     * start and ends at the current date.
     */
    public void showBirthdayPicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900,1,1);
        Calendar endDate = Calendar.getInstance();
        startDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        TimePickerView pvCustomTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            birthday = TimeUtils.date2String(date,dateFormat);
            tv_birthday.setText(birthday);
        }).setRangDate(null,endDate).build();
        pvCustomTime.setTitleText("\u51fa\u751f\u5e74\u6708");
        pvCustomTime.show();
    }

    public void showSexPicker() {
        // The order of these two entries sets the codes sent: the first maps to "1" and the second
        // to "2".
        List<String> list = new ArrayList<>();
        list.add("\u7537");
        list.add("\u5973");
        OptionsPickerView picker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // Sex is sent as 1-based index of the chosen option
            sex = String.valueOf(options1 + 1);
            tv_sex.setText(list.get(options1));
        }).setTitleText("\u6027\u522b")
                .setDividerColor(getActivity().getResources().getColor(R.color.gray))
                .setTextColorCenter(getActivity().getResources().getColor(R.color.text_black))
                .setContentTextSize(16)
                .build();

        picker.setPicker(list);
        picker.show();
    }

    /**
     * Assigns the list to the activity's labels and returns it. The raw List type lets the
     * response list be stored without a cast. Call refreshLabels afterwards so the chips match.
     */
    public static List setLabels(FillInfoActivity activity,List labels) {
        return activity.labels = labels;
    }

    // Converts dp to px
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Requests the first page of up to 50 labels of type "2" with the access token, showing a
     * loading indicator through LoadingTransformer while it runs. On success the response list
     * replaces labels and the chips are rebuilt; on failure the server message is shown as a
     * toast.
     */
    private void loadLabels() {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("type", "2");
            object.put("pageNum", "1");
            object.put("pageSize", "50");
        } catch (Exception e) {
        }
        if (object == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiClient.getApi().getLabelList(AppConstants.ACCESS_TOKEN, requestBody)
                .compose(LoadingTransformer.create(this))
                .subscribe(new DefaultObserver<LabelListResponse>() {
                    @Override
                    public void onSuccess(LabelListResponse response) {
                        setLabels(FillInfoActivity.this ,response.getLabelist());
                        refreshLabels(FillInfoActivity.this);
                    }

                    @Override
                    public void onErrorMessage(String res) {
                        super.onErrorMessage(res);
                        showTextToast(res);
                    }
                });
    }

    public static void refreshLabels(FillInfoActivity activity) {
        activity.buildLabelViews();
    }

    private void buildLabelViews() {
        // Clearing first keeps repeated refreshes from stacking duplicate chips.
        flow_label.removeAllViews();
        for (LabelBean label: labels) {
            TextView labelView = createLabelView(label.getLabelname(),label.getLabelid());
            flow_label.addView(labelView);
        }
    }

    /**
     * Sends the profile with the fixed values utype "f" and ischangebirth "0". labelid and
     * labelname are comma-joined strings built from the same ordered map. Success opens
     * MainActivity; failure shows the message and leaves the form as it is.
     */
    private void submitInfo(String mSex,String mBirthday, String mLabelIds, String mLabelName) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("regCellPhone",phone);
            object.put("utype","f");
            object.put("sex",mSex);
            object.put("birthday",mBirthday);
            object.put("ischangebirth","0");
            object.put("labelid",mLabelIds);
            object.put("labelname",mLabelName);
        } catch (Exception e) {
        }
        if (object == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiClient.getApi().updateUserInfo(AppConstants.ACCESS_TOKEN, requestBody)
                .compose(LoadingTransformer.create(getActivity()))
                .subscribe(new DefaultObserver<LoginRequest>() {
                    @Override
                    public void onSuccess(LoginRequest bean) {
                        startActivity(MainActivity.class);
                    }

                    @Override
                    public void onErrorMessage(String res) {
                        super.onErrorMessage(res);
                        showTextToast(res);
                    }
                });
    }

    private TextView createLabelView(String labelName,String labelId) {
        // The one-element array gives the click lambda a mutable flag of its own, so each chip
        // tracks its selection separately.
        boolean[] isSelect = {false};
        TextView labelView = new TextView(this);
        labelView.setText(labelName);
        labelView.setTag(labelId);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setTextColor(getResources().getColor(R.color.text_black));
        // 14dp horizontal and 6dp vertical padding, cut to whole pixels. At a density of 2.0 that
        // gives 28 and 12 px.
        labelView.setPadding((int) dpToPx(14), (int) dpToPx(6), (int) dpToPx(14), (int) dpToPx(6));
        labelView.setBackgroundResource(R.drawable.selector_fill_label);
        labelView.setOnClickListener(v -> {
            // Each tap flips the state: an odd tap selects the chip and an even tap deselects it.
            isSelect[0] = !isSelect[0];
            if (isSelect[0]){
                labelView.setBackgroundResource(R.drawable.selector_fill_label_selected);
                labelView.setTextColor(getResources().getColor(R.color.white));
                if (!selectedLabels.containsKey(labelName)){
                    selectedLabels.put(labelName,labelId);
                }

            }else{
                labelView.setBackgroundResource(R.drawable.selector_fill_label);
                labelView.setTextColor(getResources().getColor(R.color.text_black));
                if (!selectedLabels.isEmpty() && selectedLabels.containsKey(labelName)){
                    selectedLabels.remove(labelName);
                }
            }
            // Show the names of all selected labels, comma separated
            String mLabelName = "";
            // Rebuilt from scratch on every tap so a deselected chip also drops its name. With
            // nothing selected, tv_label becomes empty.
            if (!selectedLabels.isEmpty()){
                Iterator it = selectedLabels.keySet().iterator();
                while(it.hasNext()){
                    String key = (String) it.next();
                    if (StringUtils2.isEmpty(mLabelName)){
                        mLabelName = key;
                    }else{
                        mLabelName = mLabelName+","+key;
                    }

                }
            }
            tv_label.setText(mLabelName);
        });
        return labelView;
    }

    /**
     * The empty body makes the system back key do nothing here. Leaving the page goes through
     * lay_back, which calls finish.
     */
    @Override
    public void onBackPressed() {
    }
}
