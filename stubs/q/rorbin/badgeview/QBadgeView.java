// Stand-in for q.rorbin.badgeview.QBadgeView (BadgeView, not served by the Maven registry): draws a number or text badge over the bound view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Wraps the target in a BadgeContainer sized to it and draws a rounded badge over it: set text
 * wins, setBadgeNumber clears that text, number 0 hides the badge, a negative number shows an 8dp
 * dot, and above 99 shows 99+ unless exact mode is on. Unlike the library, this stub has no
 * drag-to-dismiss and no hide animation.
 */
public class QBadgeView extends View implements Badge {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int badgeNumber;
    private String badgeText;
    private boolean exactMode;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offset;
    private float padding;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        offset = padding = 1 * density;
    }

    private float px(float value, boolean isDpValue) {
        return isDpValue ? value * density : value;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) {
            bgPaint.setShadowLayer(density, 0, density, 0x33000000);
        } else {
            bgPaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(px(size, isDpValue));
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExactMode) {
        exactMode = isExactMode;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        this.offset = px(offset, isDpValue);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = px(padding, isDpValue);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        bgPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        badgeText = text;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        badgeNumber = number;
        badgeText = null;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    /** Puts the target and this badge into one container where the target stood. */
    @Override
    public Badge bindTarget(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent instanceof BadgeContainer) {
            if (getParent() != parent) {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                parent.addView(this);
            }
        } else if (parent != null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            if (parent instanceof RelativeLayout) {
                container.setId(targetView.getId());
            }
            parent.addView(container, index, params);
            container.addView(targetView);
            container.addView(this);
        }
        invalidate();
        return this;
    }

    private String shownText() {
        if (badgeText != null) {
            return badgeText;
        }
        if (badgeNumber == 0) {
            return null;
        }
        if (badgeNumber < 0) {
            return "";
        }
        return !exactMode && badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = shownText();
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = text.isEmpty() ? 0 : fm.descent - fm.ascent;
        float height = text.isEmpty() ? 8 * density : textHeight + 2 * padding;
        float width = Math.max(height, textPaint.measureText(text) + 2 * padding);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offset
                : horizontal == Gravity.RIGHT ? getWidth() - offset - width : (getWidth() - width) / 2;
        float top = vertical == Gravity.TOP ? offset
                : vertical == Gravity.BOTTOM ? getHeight() - offset - height : (getHeight() - height) / 2;
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, bgPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /** Sized like the target it holds; the badge is drawn over it. */
    private static class BadgeContainer extends FrameLayout {

        BadgeContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (!(getChildAt(i) instanceof QBadgeView)) {
                    target = getChildAt(i);
                }
            }
            if (target == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            target.measure(widthMeasureSpec, heightMeasureSpec);
            int width = target.getMeasuredWidth(), height = target.getMeasuredHeight();
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != target) {
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
            }
        }
    }
}
