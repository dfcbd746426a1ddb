/*
 * Plain RecyclerView adapter that shows a fixed list of ScoreOptionBean, inflating one
 * ItemScoreChildBinding per row and handing each option to ScoreChildViewHolder.bind.
 */
package com.dratetia.mall.ui.score.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.databinding.ItemScoreChildBinding
import com.dratetia.mall.ui.score.adapter.holder.ScoreChildViewHolder

class ScoreChildAdapter(val list: MutableList<ScoreOptionBean>) : RecyclerView.Adapter<ScoreChildViewHolder>() {

    override fun onBindViewHolder(holder: ScoreChildViewHolder, position: Int) {
        // The position indexes straight into list, which getItemCount sizes, so list must not
        // change without a notify.
        holder.bind(list[position])
    }

    /**
     * Inflating without the parent means the row root's layout params are not resolved against the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreChildViewHolder {
        return ScoreChildViewHolder(
            parent.context,
            ItemScoreChildBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
