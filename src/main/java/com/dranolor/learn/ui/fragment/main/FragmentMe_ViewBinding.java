/*
 * Connects FragmentMe to its inflated layout. The constructor looks up each required view by id,
 * stores the views in the fragment's public fields, and attaches click listeners that forward to
 * FragmentMe.onClick. unbind undoes this by clearing the fragment's view fields and removing the
 * listeners, and it can run only once per binding. The binding has to exist before any FragmentMe
 * code touches those views.
 */
package com.dranolor.learn.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

/**
 * Keeps the fragment and every clickable view so that unbind can reach them later; a null target
 * marks a binding that has already been cleared.
 */
public final class FragmentMe_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, which throws if it is already
     * null.
     */
    public FragmentMe target;

    /**
     * Clickable views are kept here, apart from the fragment's fields, because iv_me_setting and
     * the rl_ rows have no field on the fragment but their listeners still have to be removed.
     */
    public View ivMeHeadView;

    public View rlCourse1View;

    public View rlOrder1View;

    public View rlStudyHistoryView;

    public View rlExamHistoryView;

    public View rlMyCollectView;

    public View rlDiplomaView;

    public View rlCourseHistoryView;

    public View rlLianxiHistoryView;

    public View rlCuotiHistoryView;

    public View ivMeSettingView;

    @UiThread
    public FragmentMe_ViewBinding(final FragmentMe target, View source) {
        this.target = target;

        View view;
        // iv_me_head is both a bound field and a click target, so it is found once as a plain View
        // and then cast, rather than through findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.iv_me_head, "field 'iv_me_head' and method 'onClick'");
        target.iv_me_head = Utils.castView(view, R.id.iv_me_head, "field 'iv_me_head'", ImageView.class);
        ivMeHeadView = view;
        // Butter Knife's debouncing listener ignores clicks that come in quick succession, before
        // FragmentMe.onClick applies its own ClickFilter check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are only looked up and typed; a view of the wrong class fails the cast, with
        // the field name in the error.
        target.tv_me_name = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tv_me_name'", TextView.class);
        target.tv_me_info = Utils.findRequiredViewAsType(source, R.id.tv_me_info, "field 'tv_me_info'", TextView.class);
        target.tv_study_history1 = Utils.findRequiredViewAsType(source, R.id.tv_study_history1, "field 'tv_study_history1'", TextView.class);
        target.tv_study_history3 = Utils.findRequiredViewAsType(source, R.id.tv_study_history3, "field 'tv_study_history3'", TextView.class);
        target.tv_study_history = Utils.findRequiredViewAsType(source, R.id.tv_study_history, "field 'tv_study_history'", TextView.class);
        target.tv_exam_history = Utils.findRequiredViewAsType(source, R.id.tv_exam_history, "field 'tv_exam_history'", TextView.class);
        target.tv_course_history = Utils.findRequiredViewAsType(source, R.id.tv_course_history, "field 'tv_course_history'", TextView.class);
        target.tv_lianxi_history = Utils.findRequiredViewAsType(source, R.id.tv_lianxi_history, "field 'tv_lianxi_history'", TextView.class);
        target.tv_cuot_history = Utils.findRequiredViewAsType(source, R.id.tv_cuot_history, "field 'tv_cuot_history'", TextView.class);
        target.tv_my_collect = Utils.findRequiredViewAsType(source, R.id.tv_my_collect, "field 'tv_my_collect'", TextView.class);
        target.tv_diploma = Utils.findRequiredViewAsType(source, R.id.tv_diploma, "field 'tv_diploma'", TextView.class);
        target.iv_course1 = Utils.findRequiredViewAsType(source, R.id.iv_course1, "field 'iv_course1'", ImageView.class);
        target.iv_study_history1 = Utils.findRequiredViewAsType(source, R.id.iv_study_history1, "field 'iv_study_history1'", ImageView.class);
        target.iv_study_history = Utils.findRequiredViewAsType(source, R.id.iv_study_history, "field 'iv_study_history'", ImageView.class);
        target.iv_exam_history = Utils.findRequiredViewAsType(source, R.id.iv_exam_history, "field 'iv_exam_history'", ImageView.class);
        target.iv_course_history = Utils.findRequiredViewAsType(source, R.id.iv_course_history, "field 'iv_course_history'", ImageView.class);
        target.iv_lianxi_history = Utils.findRequiredViewAsType(source, R.id.iv_lianxi_history, "field 'iv_lianxi_history'", ImageView.class);
        target.iv_cuoti_history = Utils.findRequiredViewAsType(source, R.id.iv_cuoti_history, "field 'iv_cuoti_history'", ImageView.class);
        target.iv_my_collect = Utils.findRequiredViewAsType(source, R.id.iv_my_collect, "field 'iv_my_collect'", ImageView.class);
        target.iv_diploma = Utils.findRequiredViewAsType(source, R.id.iv_diploma, "field 'iv_diploma'", ImageView.class);
        // iv_me_setting has no field on the fragment, only a click route, so the view is held only
        // in ivMeSettingView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_me_setting, "method 'onClick'");
        ivMeSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The rows follow the same pattern. Each id here also needs a case in FragmentMe.onClick's
        // switch, or its taps get past the checks and do nothing.
        view = Utils.findRequiredView(source, R.id.rl_course1, "method 'onClick'");
        rlCourse1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order1, "method 'onClick'");
        rlOrder1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_study_history, "method 'onClick'");
        rlStudyHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_exam_history, "method 'onClick'");
        rlExamHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_collect, "method 'onClick'");
        rlMyCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_diploma, "method 'onClick'");
        rlDiplomaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_course_history, "method 'onClick'");
        rlCourseHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_lianxi_history, "method 'onClick'");
        rlLianxiHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cuoti_history, "method 'onClick'");
        rlCuotiHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local so the field can be cleared at once; a second unbind then
        // finds null and throws.
        FragmentMe target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields cleared, the fragment no longer holds the old layout's views; they
        // stay null until a new binding is made.
        target.iv_me_head = null;
        target.tv_me_name = null;
        target.tv_me_info = null;
        target.tv_study_history1 = null;
        target.tv_study_history3 = null;
        target.tv_study_history = null;
        target.tv_exam_history = null;
        target.tv_course_history = null;
        target.tv_lianxi_history = null;
        target.tv_cuot_history = null;
        target.tv_my_collect = null;
        target.tv_diploma = null;
        target.iv_course1 = null;
        target.iv_study_history1 = null;
        target.iv_study_history = null;
        target.iv_exam_history = null;
        target.iv_course_history = null;
        target.iv_lianxi_history = null;
        target.iv_cuoti_history = null;
        target.iv_my_collect = null;
        target.iv_diploma = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that point back to the fragment.
        ivMeHeadView.setOnClickListener(null);
        ivMeHeadView = null;
        ivMeSettingView.setOnClickListener(null);
        ivMeSettingView = null;
        rlCourse1View.setOnClickListener(null);
        rlCourse1View = null;
        rlOrder1View.setOnClickListener(null);
        rlOrder1View = null;
        rlStudyHistoryView.setOnClickListener(null);
        rlStudyHistoryView = null;
        rlExamHistoryView.setOnClickListener(null);
        rlExamHistoryView = null;
        rlMyCollectView.setOnClickListener(null);
        rlMyCollectView = null;
        rlDiplomaView.setOnClickListener(null);
        rlDiplomaView = null;
        rlCourseHistoryView.setOnClickListener(null);
        rlCourseHistoryView = null;
        rlLianxiHistoryView.setOnClickListener(null);
        rlLianxiHistoryView = null;
        rlCuotiHistoryView.setOnClickListener(null);
        rlCuotiHistoryView = null;
    }
}
