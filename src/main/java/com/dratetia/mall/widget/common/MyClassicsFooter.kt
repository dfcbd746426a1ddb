package com.dratetia.mall.widget.common

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The load-more footer of the detail screens' lists.
 */
class MyClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs)
