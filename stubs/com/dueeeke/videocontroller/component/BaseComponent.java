// Part of the DKPlayer stand-in (com.dueeeke.videocontroller, not served by the Maven registry): what the component views share.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

abstract class BaseComponent extends FrameLayout implements IControlComponent {

    protected ControlWrapper controlWrapper;

    BaseComponent(Context context) {
        super(context);
    }

    int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    TextView text(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        return view;
    }

    ImageView icon(int resId) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(resId);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        return view;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
