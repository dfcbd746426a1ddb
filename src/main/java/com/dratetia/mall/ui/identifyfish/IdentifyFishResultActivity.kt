/*
 * Shows one fish identification: an image loaded from a URL and a list of results decoded from a
 * JSON array string. Launcher.start writes both strings into the intent under "URL" and "PARAMS",
 * and the lazy properties read them back on first use in bindData. Parsed results go into a list
 * shared with the adapter, and the result count decides the list width and whether the "more"
 * label shows.
 */
package com.dratetia.mall.ui.identifyfish

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.identify.IdentifyFishResultBean
import com.dratetia.mall.databinding.ActivityIdentifyFishResultBinding
import com.dratetia.mall.ui.identifyfish.adapter.IdentifyFishResultAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class IdentifyFishResultActivity : BaseActivity<ActivityIdentifyFishResultBinding>() {
    /**
     * Keys must match those written in Launcher.start; both values may be null.
     */
    private val path by lazy { intent?.getStringExtra("URL") }
    private val params by lazy { intent?.getStringExtra("PARAMS") }
    private val results = mutableListOf<IdentifyFishResultBean>()

    private val adapter by lazy { IdentifyFishResultAdapter(this, results) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }

        // Horizontal list with a 10pt gap between items, converted to pixels for the screen.
        mViewBinding.rvList.addItemDecoration(LinearItemDecoration.Builder(this)
            .setOrientation(RecyclerView.HORIZONTAL)
            .setDividerHeight(AutoSizeUtils.pt2px(this, 10f))
            .isHasFooterView(false)
            .build())

        mViewBinding.rvList.adapter = this.adapter
        bindData()
    }


    private fun onBackClicked(view: View){
        onBackPressedDispatcher.onBackPressed()
    }


    private fun bindData(){
        // The same default drawable is used while loading and when the image fails to load.
        Glide.with(this)
            .load(path)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon)
            .into(mViewBinding.ivImg)

        params?.let {
            // An empty JSON object string is skipped, leaving results empty; any other non-null
            // string is parsed as an array of result beans.
            if (!it.equals("{}")){
                results.addAll(JsonUtil.parseArray(it, object : com.google.gson.reflect.TypeToken<List<IdentifyFishResultBean>>(){}.type))
            }
        }

        // For example, three results stretch the list to full width and show the "more" label; one
        // or zero results wrap the list to its content and hide the label.
        if (results.size > 1){
            mViewBinding.rvList.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mViewBinding.tvMore.visible()

        }else{
            mViewBinding.rvList.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBinding.tvMore.gone()
        }
        // The adapter was built on the results list, so it only needs telling that the list
        // changed.
        adapter.notifyDataSetChanged()
    }




    companion object Launcher {
        const val ONE = 1
        const val TWO = 2

        /**
         * Both values pass through as given, including null.
         */
        fun start(context: Context, url: String?, params: String?){
            val intent = Intent(context, IdentifyFishResultActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }
}
