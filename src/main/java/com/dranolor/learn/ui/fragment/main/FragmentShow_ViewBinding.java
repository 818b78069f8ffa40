/*
 * Binds FragmentShow's layout. It finds each required view by id, assigns ten of them to the
 * fragment's fields and routes clicks on seven views to FragmentShow.onClick through debouncing
 * listeners. unbind undoes this once by nulling those fields and detaching each listener; a second
 * call throws. The View fields kept here exist so that unbind can reach those seven listeners.
 */
package com.dranolor.learn.ui.fragment.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.gongwen.marqueen.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentShow_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public FragmentShow target;

    /**
     * Click-bound views kept for unbind. empty_view is also a field on the fragment; the other six
     * are bound only for clicks.
     */
    public View emptyViewClick;
    public View editSearchView;
    public View rlShowCourseView;
    public View rlShowArticleView;
    public View rlShowTeacherView;
    public View tvMoreCourseView;
    public View textHyMoreView;

    /**
     * Each lookup throws if source lacks the id, and the quoted description string names the field
     * or method in that error.
     */
    @UiThread
    public FragmentShow_ViewBinding(final FragmentShow target, final View source) {
        this.target = target;
        target.lay_top_state = Utils.findRequiredViewAsType(source, R.id.lay_top_state,
                "field 'lay_top_state'", RelativeLayout.class);
        target.rl_top_head = Utils.findRequiredViewAsType(source, R.id.rl_top_head,
                "field 'rl_top_head'", RelativeLayout.class);
        target.show_banner = Utils.findRequiredViewAsType(source, R.id.show_banner, "field 'show_banner'",
                Banner.class);
        target.srl_show = Utils.findRequiredViewAsType(source, R.id.srl_show, "field 'srl_show'",
                SmartRefreshLayout.class);
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner,
                "field 'rl_banner'", RelativeLayout.class);
        target.rv_show_list = Utils.findRequiredViewAsType(source, R.id.rv_show_list, "field 'rv_show_list'",
                RecyclerView.class);
        // empty_view is both a field and a click target, so it is found once as a View and then
        // cast to RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
        target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
        emptyViewClick = view;
        // DebouncingOnClickListener ignores further clicks that come in quick succession, so a
        // double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });


        target.marquee_view = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marquee_view'",
                MarqueeView.class);

        target.lay_hy_marquee = Utils.findRequiredViewAsType(source, R.id.lay_hy_marquee,
                "field 'lay_hy_marquee'", RelativeLayout.class);

        target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips,
                "field 'tv_empty_tips'", TextView.class);

        // edit_search and the views after it have no field on the fragment, only the onClick
        // binding.
        view = Utils.findRequiredView(source, R.id.edit_search, "method 'onClick'");
        editSearchView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        view = Utils.findRequiredView(source, R.id.rl_show_course, "method 'onClick'");
        rlShowCourseView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        view = Utils.findRequiredView(source, R.id.rl_show_article, "method 'onClick'");
        rlShowArticleView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        view = Utils.findRequiredView(source, R.id.rl_show_teacher, "method 'onClick'");
        rlShowTeacherView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        view = Utils.findRequiredView(source, R.id.tv_more_course, "method 'onClick'");
        tvMoreCourseView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        view = Utils.findRequiredView(source, R.id.text_hy_more, "method 'onClick'");
        textHyMoreView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

    }

    /**
     * Clears everything the constructor set. It must run at most once per binding, since a second
     * call throws.
     */
    @Override
    public void unbind() {
        FragmentShow target1 = this.target;
        if (target1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else, so a later call fails the check above.
        this.target = null;

        // After this, fragment callbacks that arrive late see null views, which the notice and
        // course handlers guard against.
        target1.lay_top_state = null;
        target1.rl_top_head = null;
        target1.show_banner = null;
        target1.srl_show = null;
        target1.rl_banner = null;
        target1.rv_show_list = null;
        target1.empty_view = null;
        target1.marquee_view = null;
        target1.lay_hy_marquee = null;
        target1.tv_empty_tips = null;

        // Detaches each listener so these views no longer call into the fragment.
        emptyViewClick.setOnClickListener(null);
        emptyViewClick = null;

        editSearchView.setOnClickListener(null);
        editSearchView = null;

        rlShowCourseView.setOnClickListener(null);
        rlShowCourseView = null;

        rlShowArticleView.setOnClickListener(null);
        rlShowArticleView = null;

        rlShowTeacherView.setOnClickListener(null);
        rlShowTeacherView = null;

        tvMoreCourseView.setOnClickListener(null);
        tvMoreCourseView = null;

        textHyMoreView.setOnClickListener(null);
        textHyMoreView = null;

    }
}
