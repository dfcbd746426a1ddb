// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served by the registries here): only the members this app calls.
package com.zhpan.indicator.option;

/** Page count, selected page, slider sizes, gap and colours of an indicator (sizes in px). */
public class IndicatorOptions {

    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderHeight;
    private float sliderGap = -1;
    private int normalSliderColor = 0x8C6C6D72;
    private int checkedSliderColor = 0x8C18171C;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    /** 0 until set: the sliders are then drawn as circles. */
    public float getSliderHeight() {
        return sliderHeight;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    /** The normal slider width until set. */
    public float getSliderGap() {
        return sliderGap < 0 ? normalSliderWidth : sliderGap;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public void setSliderColor(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }
}
