/*
 * Collects display settings for a SignSeekBar through chained setters that each return this, then
 * passes the whole object to the bar in apply. Getters return the stored values for the bar to
 * read. The padding setters convert dp to pixels through SeekBarUtils.dp2px. The text size, thumb
 * size and thumb border setters convert through sp2px. Most other sizes are stored as given. Some
 * setters write several fields at once, so the order of calls matters.
 */
package unnamed;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.zhouyou.view.seekbar.SignSeekBar;

import java.text.NumberFormat;

public class SeekBarConfig {

    /**
     * Bar that apply hands this config to.
     */
    public SignSeekBar seekBar;

    /**
     * Colour and size fields. Whether a size holds converted pixels or a raw value depends on
     * which setter wrote it.
     */
    public int textColor, thumbBorder, thumbBorderColor, labelTextSize, labelColor, labelSize, thumbTextColor, trackColor, sectionTextColor, sectionSize, tickRadius, textSize,
            thumbSize, defaultColor, thumbColor, markColor;

    public int thumbHeight, trackSize;

    /**
     * current starts at min whenever setMin is called.
     */
    public float min, max, current, tickSize, thumbRadius;

    /**
     * Flags default to false. Several of them can only be switched on through this class's
     * setters.
     */
    public boolean reverse, dragEnabled, hasSection, showSectionText, showLabel, alwaysShowLabel, showTick, autoAdjustText, showIndicator, hideLabel;
    public int paddingLeft, paddingRight, trackPadding, thumbPadding;
    public int tickCount;
    public boolean animated, showSection, showMarks;
    public String unit;
    public String[] texts;
    public NumberFormat numberFormat;
    /**
     * Animation length in milliseconds, as passed to setDuration.
     */
    public long duration;
    public int sectionCount;

    public int getMarkColor() {
        return markColor;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getCurrent() {
        return current;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSectionTextColor() {
        return sectionTextColor;
    }

    public float getTickSize() {
        return tickSize;
    }

    /**
     * color
     **/

    public int getThumbBorderColor() {
        return thumbBorderColor;
    }

    public int getTrackColor() {
        return trackColor;
    }

    public int getThumbTextColor() {
        return thumbTextColor;
    }

    public int getLabelColor() {
        return labelColor;
    }

    /**
     * sizes
     **/
    public int getThumbBorder() {
        return thumbBorder;
    }

    public int getLabelSize() {
        return labelSize;
    }

    public int getLabelTextSize() {
        return labelTextSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTickRadius() {
        return tickRadius;
    }

    public int getSectionSize() {
        return sectionSize;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    /**
     * toggles
     **/
    public boolean getShowSection() {
        return showSection;
    }

    public boolean getAnimated() {
        return animated;
    }

    public boolean getReverse() {
        return reverse;
    }

    public boolean getAlwaysShowLabel() {
        return alwaysShowLabel;
    }

    public boolean getHideLabel() {
        return hideLabel;
    }

    public boolean getShowIndicator() {
        return showIndicator;
    }

    public boolean getShowTick() {
        return showTick;
    }

    public boolean getAutoAdjustText() {
        return autoAdjustText;
    }

    public boolean getShowSectionText() {
        return showSectionText;
    }

    public boolean getHasSection() {
        return hasSection;
    }

    public boolean getDragEnabled() {
        return dragEnabled;
    }

    public boolean getShowMarks() {
        return showMarks;
    }

    public boolean getShowLabel() {
        return showLabel;
    }

    /**
     * Others
     **/
    public String getUnit() {
        return unit;
    }

    public float getThumbRadius() {
        return thumbRadius;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public long getDuration() {
        return duration;
    }

    public String[] getTexts() {
        return texts;
    }

    public int getThumbPadding() {
        return thumbPadding;
    }

    public int getTrackPadding() {
        return trackPadding;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public int getTickCount() {
        return tickCount;
    }

    public NumberFormat getNumberFormat() {
        return numberFormat;
    }

    public int getTrackSize() {
        return trackSize;
    }

    // Constructors
    public SeekBarConfig(SignSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * Also overwrites thumbTextColor, so call setThumbTextColor afterwards if the two must differ.
     */
    public SeekBarConfig setTrackColor(@ColorInt int color) {
        this.trackColor = color;
        this.thumbTextColor = color;
        return this;
    }

    public SeekBarConfig setThumbColor(@ColorInt int thumbColor) {
        this.thumbColor = thumbColor;
        return this;
    }

    public SeekBarConfig setThumbBorderColor(@ColorInt int thumbBorderColor) {
        this.thumbBorderColor = thumbBorderColor;
        return this;
    }

    /**
     * Sets the default, thumb, thumb border and text colours together. Call it before the specific
     * colour setters, or it overwrites them.
     */
    public SeekBarConfig setColor(@ColorInt int color) {
        this.defaultColor = color;
        this.thumbColor = color;
        this.thumbBorderColor = color;
        this.textColor = color;
        return this;
    }

    public SeekBarConfig setMarkColor(@ColorInt int color) {
        this.markColor = color;
        return this;
    }

    public SeekBarConfig setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    /**
     * Resets current to min. For example, setCurrent(5) followed by setMin(0) ends with current 0,
     * so set current last.
     */
    public SeekBarConfig setMin(float min) {
        this.min = min;
        this.current = min;
        return this;
    }

    public SeekBarConfig setMax(float max) {
        this.max = max;
        return this;
    }

    /**
     * Set track padding
     *
     * @param padding Unit (dp)
     * @return SeekBarConfig
     */
    public SeekBarConfig setTrackPadding(int padding) {
        // Stored after dp2px conversion, so getTrackPadding returns the converted value, not the
        // dp passed in.
        this.trackPadding = SeekBarUtils.dp2px(padding);
        return this;
    }

    public SeekBarConfig setCurrent(float current) {
        this.current = current;
        return this;
    }

    /**
     * This and the other no-argument enablers only set their flag to true. This class offers no
     * way to clear them again.
     */
    public SeekBarConfig enableDragging() {
        this.dragEnabled = true;
        return this;
    }

    /**
     * Reverse, showSection and hideLabel take a boolean and can be switched either way.
     */
    public SeekBarConfig setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public SeekBarConfig setAnimated() {
        this.animated = true;
        return this;
    }

    public SeekBarConfig setDuration(long durationMillis) {
        this.duration = durationMillis;
        return this;
    }

    public SeekBarConfig setShowSection(boolean show) {
        this.showSection = show;
        return this;
    }

    public SeekBarConfig setSectionTextColor(int color) {
        this.sectionTextColor = color;
        return this;
    }

    public SeekBarConfig setHasSection() {
        this.hasSection = true;
        return this;
    }

    public SeekBarConfig setShowSectionText() {
        this.showSectionText = true;
        return this;
    }

    public SeekBarConfig enableLabel() {
        this.showLabel = true;
        return this;
    }

    public SeekBarConfig enableAlwaysShowLabel() {
        this.alwaysShowLabel = true;
        return this;
    }

    /**
     * Converted through sp2px, unlike setLabelTextSize, which stores its value raw.
     */
    public SeekBarConfig setTextSize(int sp) {
        this.textSize = SeekBarUtils.sp2px(sp);
        return this;
    }

    public SeekBarConfig setLabelTextSize(int labelTextSize) {
        this.labelTextSize = labelTextSize;
        return this;
    }

    public SeekBarConfig setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SeekBarConfig setTickSize(float size) {
        this.tickSize = size;
        return this;
    }

    /**
     * Stored without conversion, whatever the parameter name suggests.
     */
    public SeekBarConfig setTickRadius(int sizeDp) {
        this.tickRadius = sizeDp;
        return this;
    }

    /**
     * The lower bound of 1 is an annotation for tools only; any int is stored.
     */
    public SeekBarConfig setTickCount(@IntRange(from = 1) int tickCount) {
        this.tickCount = tickCount;
        return this;
    }

    public SeekBarConfig setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public SeekBarConfig setHideLabel(boolean hideLabel) {
        this.hideLabel = hideLabel;
        return this;
    }

    public SeekBarConfig setShowIndicator() {
        this.showIndicator = true;
        return this;
    }

    public SeekBarConfig setAutoAdjustText() {
        this.autoAdjustText = true;
        return this;
    }

    /**
     * The array reference is kept, so later changes to the caller's array show through.
     */
    public SeekBarConfig setTexts(String[] texts) {
        this.texts = texts;
        return this;
    }

    public SeekBarConfig setNumberFormat(NumberFormat numFormat) {
        this.numberFormat = numFormat;
        return this;
    }

    public SeekBarConfig setShowTick() {
        this.showTick = true;
        return this;
    }

    public SeekBarConfig setThumbRadius(float thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }

    public SeekBarConfig setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
        return this;
    }

    /**
     * Thumb size is converted with sp2px, while setThumbHeight stores its value raw.
     */
    public SeekBarConfig setThumbSize(int size) {
        this.thumbSize = SeekBarUtils.sp2px(size);
        return this;
    }

    public SeekBarConfig setLabelSize(int labelSize) {
        this.labelSize = labelSize;
        return this;
    }

    /**
     * Converted through dp2px, like the other padding setters.
     */
    public SeekBarConfig setThumbPadding(int padding) {
        this.thumbPadding = SeekBarUtils.dp2px(padding);
        return this;
    }

    public SeekBarConfig setSectionCount(@IntRange(from = 1) int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    public SeekBarConfig setShowMarks() {
        this.showMarks = true;
        return this;
    }

    public SeekBarConfig setSectionSize(int size) {
        this.sectionSize = size;
        return this;
    }

    public SeekBarConfig setThumbBorder(int border) {
        // The thumb border is converted through sp2px, not dp2px.
        this.thumbBorder = SeekBarUtils.sp2px(border);
        return this;
    }

    public SeekBarConfig setThumbTextColor(@ColorInt int color) {
        this.thumbTextColor = color;
        return this;
    }

    public SeekBarConfig setPaddingLeft(int size) {
        this.paddingLeft = SeekBarUtils.dp2px(size);
        return this;
    }

    public SeekBarConfig setPaddingRight(int size) {
        this.paddingRight = SeekBarUtils.dp2px(size);
        return this;
    }

    /**
     * Stored raw; unlike the padding setters, no conversion is applied.
     */
    public SeekBarConfig setTrackSize(int trackSize) {
        this.trackSize = trackSize;
        return this;
    }

    /**
     * The only place this class passes settings to the bar; setters change nothing on the bar
     * themselves.
     */
    public void apply() {
        seekBar.a(this);
    }
}
