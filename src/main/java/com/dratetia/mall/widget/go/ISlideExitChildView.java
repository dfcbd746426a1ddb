package com.dratetia.mall.widget.go;

import android.view.MotionEvent;

/**
 *
 * 描述：需要嵌套加到可以侧边退出的Activity的最外层ViewGroup中的子类，需要实现的接口
 */

public interface ISlideExitChildView {

    /**
     *
     * 描述：要不要拦截事件，在自己的ViewGroup的dispatchTouchEvent中调用
     */

    public boolean intercept(MotionEvent ev);

}
