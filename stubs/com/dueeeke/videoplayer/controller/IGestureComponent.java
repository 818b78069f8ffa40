// Stand-in for com.dueeeke.videoplayer.controller.IGestureComponent (DKPlayer, not served by the Maven registry): a component told about seek slides.
package com.dueeeke.videoplayer.controller;

public interface IGestureComponent extends IControlComponent {

    void onStartSlide();

    void onStopSlide();

    void onPositionChange(int slidePosition, int currentPosition, int duration);
}
