/*
 * Binds the activity's views by id into its fields and routes clicks on lay_back to
 * CourseTypeActivity.onClick. unbind reverses this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dranolor.learn.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class CourseTypeActivity_ViewBinding implements Unbinder {
    public CourseTypeActivity target;

    public View layBackView;

    @UiThread
    public CourseTypeActivity_ViewBinding(CourseTypeActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseTypeActivity_ViewBinding(final CourseTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, using the description string in its error
        // message.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
        target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
        // Kept so unbind can remove the click listener.
        layBackView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on another, so a rapid
        // double tap on back does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
        target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
        target.mRvLeftView = Utils.findRequiredViewAsType(source, R.id.rv_left_view, "field 'mRvLeftView'", RecyclerView.class);
        target.mRvRightView = Utils.findRequiredViewAsType(source, R.id.rv_right_view, "field 'mRvRightView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_back = null;
        target.icon_right = null;
        target.text_context = null;
        target.mRvLeftView = null;
        target.mRvRightView = null;

        // Clearing the listener drops its reference to the activity along with the field.
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
