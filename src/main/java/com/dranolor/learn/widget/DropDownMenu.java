/*
 * Builds a vertical stack of a tab strip, a 1dp divider and a frame that fills the rest.
 * setDropDownMenu fills the strip with equal-width tabs and stacks the content, mask and popup
 * holder in the frame at indexes 0, 1 and 2, so a popup draws above the mask and the mask above
 * the content. currentTabPosition is shared by switchMenu, closeMenu and setTabText, and tab i
 * always pairs with popup child i. setDropDownMenu has to run before any tab is tapped, because
 * the mask and the popup holder are created there.
 */
package com.dranolor.learn.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranolor.learn.R;

import java.util.List;

/**
 * A row of filter tabs above a content view. Tapping a tab opens its own drop-down view over the
 * content (with a dim mask below it); tapping the same tab or the mask closes it again.
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Holds one TextView per tab. A tab's child index is its position, and switchMenu recovers
     * that index from the tapped view.
     */
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    /**
     * Null until setDropDownMenu creates it. From then on it holds one child per popup view, in
     * the order the views were given.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /** The tab whose drop-down is open, -1 when all are closed. */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    /**
     * Builds only the fixed parts here: a white 44dp strip, a 1dp line in bg_color, and the
     * container that takes the remaining height.
     */
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab per text, opening the popup view at the same index; contentView fills the space
     * below the tabs.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tabs are added in list order, so tab i opens popupViews.get(i). switchMenu looks the
        // popup up by that same index.
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i));
        }
        // Index 0 puts the content lowest in the frame's drawing order, under the mask and the
        // popups.
        containerView.addView(contentView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        // Tapping the dimmed area outside the open popup closes the menu.
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // WRAP_CONTENT keeps the holder only as tall as the open popup, so the mask stays visible
        // and tappable below it.
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Every popup starts hidden. switchMenu makes exactly one of them visible at a time.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Sets the text of the open tab. */
    public void setTabText(String text) {
        // Does nothing while the menu is closed, because no tab is selected then.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /**
     * Resets the open tab's color, hides its popup, the holder and the mask, and clears the
     * position to -1. When the menu is already closed it does nothing, so repeated mask taps are
     * harmless.
     */
    public void closeMenu() {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(unselectedColor());
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void addTab(String text) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(unselectedColor());
        tab.setText(text);
        tab.setOnClickListener(this::switchMenu);
        // A width of 0 with weight 1 shares the strip equally; three tabs each get a third.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Opens the tapped tab's popup, or closes the menu if that tab is already open. Trace: with
     * tab 0 open, tapping tab 2 resets tab 0's color and hides popup 0, then colors tab 2 and
     * shows popup 2 while the mask stays up. Tapping tab 2 again closes the menu.
     */
    private void switchMenu(View target) {
        int position = tabMenuView.indexOfChild(target);
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // When switching straight from one tab to another, only the previous tab's color and popup
        // are reset. The holder and mask stay visible.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(unselectedColor());
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        }
        ((TextView) target).setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    private int unselectedColor() {
        return ContextCompat.getColor(getContext(), R.color.text_black);
    }

    private int dp(int value) {
        // The cast truncates; for example, 1 at density 2.75 gives 2 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
