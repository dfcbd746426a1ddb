/*
 * Browses knowledge entries through two category levels: a left list of class A, a top list of
 * class B, and a fragment in flContent for the chosen class B. initView wires the adapters and
 * LiveData observers, then loadClassA starts the chain. A class A result selects its first id and
 * loads class B, and a class B result resets the selection and shows the fragment for the first
 * id. Taps on class A reload class B, while taps on class B swap the fragment directly. The view
 * model's loading state drives the page switcher, whose retry restarts from class A.
 */
package com.dratetia.mall.ui.knowledge

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.extension.gone
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.databinding.ActivityKnowledgeBinding
import com.dratetia.mall.mvvm.viewmodel.KnowledgeModel
import com.dratetia.mall.ui.knowledge.adapter.KnowledgeClassAAdapter
import com.dratetia.mall.ui.knowledge.adapter.KnowledgeClassBAdapter

/**
 * 百科知识 列表
 */
class KnowledgeActivity : BaseActivity<ActivityKnowledgeBinding>(){

    /**
     * The adapter is lazy, so it is built in initView after classA is already initialized. The
     * click must store classAId before loadClassB, which reads that field; a null id throws.
     */
    private val classAAdapter: KnowledgeClassAAdapter by lazy {
        KnowledgeClassAAdapter(this@KnowledgeActivity, classA){
            classAId = it.id!!
            loadClassB()
        }
    }

    /**
     * A tap swaps the fragment without touching mSelectPosition, which is reset only when a new
     * class B list arrives.
     */
    private val classBAdapter: KnowledgeClassBAdapter by lazy {
        KnowledgeClassBAdapter(this@KnowledgeActivity, classB){
            loadRight(it.id!!)
        }
    }

    @ViewModel
    private val viewModel :KnowledgeModel by lazy {
        ViewModelProvider(this).get(KnowledgeModel::class.java)
    }

    private var classAId : Int = 0
    /**
     * The adapters hold these same lists, so the observers clear and refill them in place and then
     * notify.
     */
    private val classA : ArrayList<KnowledgeClassBean> = ArrayList()
    private val classB : ArrayList<KnowledgeClassBean> = ArrayList()

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadClassA()
        }
        mViewBinding.titleBar.ivShare.gone()
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        mViewBinding.rvLeftList.adapter = classAAdapter

        mViewBinding.rvRightTop.adapter = classBAdapter

        // The content view shows until the first loading state arrives through
        // onPageLoadingStateChanged.
        mViewBinding.pageStateSwitcher.showContentView()

        viewModel.knowledgeListClassALiveData.observe(this){
            classA.clear()
            if (it != null){
                classA.addAll(it)
            }
            classAAdapter.notifyDataSetChanged()
            // With an empty class A list, class B is cleared but loadRight is not called on this
            // path, so the previous fragment stays in place.
            if (classA.size>0){
                classAId = classA[0].id!!
                loadClassB()
            }else{
                classB.clear()
                classBAdapter.notifyDataSetChanged()
            }
        }
        viewModel.knowledgeListClassBLiveData.observe(this){
            classB.clear()
            if (it != null){
                classB.addAll(it)
            }
            // The highlight is reset to the first entry to match the fragment loaded below for
            // classB[0].
            classBAdapter.mSelectPosition = 0
            classBAdapter.notifyDataSetChanged()
            if (classB.size > 0){
                loadRight(classB[0].id!!)
            }else{
                // With no class B, the fragment gets a null id.
                loadRight(null)
            }
        }
        loadClassA()
    }

    /**
     * Each call builds a new fragment instance that replaces whatever flContent holds.
     */
    private fun loadRight(classBId : Int?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, KnowledgeListFragment.newInstance(classBId))
            .commit()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            else -> {}
        }
    }

    private fun loadClassA(){
        viewModel.knowledgeListClassA(true)
    }
    private fun loadClassB(){
        viewModel.knowledgeListClassB(classAId,true)
    }

}
