/*
 * Shows one spot's detail and lets the user collect, comment on, report, share, edit, delete or
 * explore it. initView wires the buttons and asks PunctuationViewModel for the detail, and the
 * punctuationDetail observer then does most of the work. It stores the result in detailBean,
 * decides between an error page and content, and places one of three fragments into fl_container
 * by the auth and unlock flags. The collect, explore and dialog actions change detailBean in place
 * and redraw the parts they touch. EventBus is registered in onCreate and unregistered in
 * onDestroy, so onSelect only receives refresh events while the screen exists.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.go.GoInfoBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.ActivityPunctuationDetailBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.go.GoActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.ui.punctuation.fragment.FragmentPunctuationDetail
import com.dratetia.mall.ui.punctuation.fragment.FragmentPunctuationDetailAuth
import com.dratetia.mall.ui.punctuation.fragment.FragmentPunctuationDetailAuthNot
import com.dratetia.mall.util.getLocationNum
import com.dratetia.mall.R
import app.dialog3.DeleteConfirmDialog
import com.dratetia.mall.ui.dialog.go.GoExploreFishAlertDialog
import com.dratetia.mall.ui.dialog.go.PunDistanceLongDialog
import event.CityEventState
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.event.PunctuationRefreshEvent
import com.dratetia.mall.event.PunctuationUserFragmentEvent
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：点位详情
 */
class PunctuationDetailActivity : BaseActivity<ActivityPunctuationDetailBinding>(){

    /**
     * Read lazily from the NEED_FINISH extra, defaulting to false, and passed unchanged into
     * whichever detail fragment is created.
     */
    private val needFinish by lazy { intent.getBooleanExtra("NEED_FINISH",false) }


    override fun initView() {
        super.initView()
        mViewBinding.apply {
            flContainer.gone()
            // Qualified with the activity because inside apply the receiver is the binding.
            this@PunctuationDetailActivity.initErrorView()
            title.setBackClick {
                onBackPressed()
            }
            llReport.setOnClickIfLogin(activity) {
                SingleClick.click {
                    openFeedback()
                }
            }
            llCollect.setOnClickIfLogin(activity) {
                SingleClick.click {
                    toggleCollect()
                }
            }
            llComment.setOnClickIfLogin(activity) {
                PunctuationCommentsActivity.start(this@PunctuationDetailActivity,punctuationId)
            }
            btnSubmit.setOnClickIfLogin(this@PunctuationDetailActivity) {
                // explorationStatus 1 marks an exploration already started from this screen:
                // startExploring sets it to 1 and stopExplore sets it back to 0. So the same
                // button either ends or starts an exploration.
                if(detailBean?.explorationStatus==1){
                    showExploreEndDialog()
                }else{
                    startExploring()
                }
            }
            // Stays disabled until a detail has arrived, because updateSubmitText is what enables
            // it.
            btnSubmit.disable()
            updateTitleStyle()
        }

        observeViewModel()

        // true shows the full-page loading state for the first load. onResume skips its refresh
        // once so this request is not repeated.
        loadDetail(true)
    }

    private fun onRetryClick(){
        loadDetail()
    }

    private fun initErrorView(){
        mViewBinding.pageStateSwitcher.setEmpty(17,getString(R.string.punctuation_detail_error))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            onRetryClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: PunctuationRefreshEvent) {
        // Only events for this spot's id trigger a reload, and that reload does not show the page
        // loading view.
        if(event.id == punctuationId){
            loadDetail(false)
        }
    }

    /**
     * 原收藏状态
     */
    private var originalCollect:Int? = null

    /**
     * 是否错误状态
     */
    private var isErrorState = false

    /**
     * At most one of each fragment is created. Later detail results are pushed into the existing
     * instance through bindDetail.
     */
    private var detailFragment: FragmentPunctuationDetail? = null
    private var authFragment: FragmentPunctuationDetailAuth? = null
    private var authNotFragment:FragmentPunctuationDetailAuthNot? = null
    private var locationManager: LocationManager? = null
    /**
     * Lets the first onResume pass, because initView has already requested the detail.
     */
    private var skipFirstResume = true
    /**
     * Holds the first fix from locateOnce, and later callbacks are ignored once it is set.
     */
    private var location: MapLocationBean? = null

    @ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    @ViewModel
    private val goViewModel: GoViewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    private val punctuationId by lazy { intent.getIntExtra("ID", -1) }
    private val userIdStr by lazy { intent.getStringExtra("USERID")?:"" }


    private fun observeViewModel(){
        with(punctuationViewModel){
            // A partial update that only copies the exploration fields and count, then redraws the
            // button, without rebuilding fragments or the page state.
            punctuationDetailChange.observe(this@PunctuationDetailActivity){ data ->
                detailBean?.explorationStatus = data.explorationStatus
                detailBean?.explorationCount = data.explorationCount
                detailFragment?.setExplorationCount(data.explorationCount)
                updateSubmitText()
            }
            punctuationDetail.observe(this@PunctuationDetailActivity){ data ->
                detailBean = data
                // A null detail clears detailBean and shows the error page. The steps below are
                // skipped.
                if(data==null){//展示错误
                    isErrorState = true
                    updateContentView()
                    return@observe
                }
                // A collected spot with auth false stays visible when status is 1 or 5, and every
                // other spot needs status 1. For example, a status 5 spot shows content if
                // collected and the error page if not.
                if(detailBean?.isCollect==1&&detailBean?.auth==false){
                    isErrorState = !(detailBean!!.status==1||detailBean!!.status==5)
                }else{
                    isErrorState = detailBean?.status!=1
                }
                // The baseline is taken from collectId here, and onBackPressed compares it with
                // isCollect when leaving.
                originalCollect = data.collectId
                updateContentView()
                updateCollectIcon(detailBean?.isCollect)
                updateTitleStyle()
                // auth and unlock together give the auth fragment with color_FF7300 on the button.
                // Auth without unlock gives the auth-not fragment. Anything else gives the plain
                // detail fragment with color_A000CA.
                if(detailBean?.auth == true){
                    if(detailBean?.unlock == true){
                        //已解锁
                        if(authFragment==null){
                            authFragment = FragmentPunctuationDetailAuth.newInstance(userIdStr,punctuationId,needFinish)
                            // replace swaps out whatever fragment the container held, so a result
                            // that changes branch puts the new fragment in place of the old one.
                            supportFragmentManager.beginTransaction().replace(R.id.fl_container,authFragment!!).commit()
                        }else{
                            authFragment?.bindDetail(data)
                        }
                        mViewBinding.btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_FF7300)).intoBackground()
                    }else{
                        //未解锁
                        if(authNotFragment==null){
                            authNotFragment = FragmentPunctuationDetailAuthNot()
                            supportFragmentManager.beginTransaction().replace(R.id.fl_container,authNotFragment!!).commit()
                        }else{
                            authNotFragment?.bindDetail(data)
                        }
                    }
                }else{
                    mViewBinding.btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_A000CA)).intoBackground()
                    mViewBinding.title.setTitle(getString(R.string.punctuation_detail_title))
                    if(detailFragment==null){
                        detailFragment = FragmentPunctuationDetail.newInstance(userIdStr,punctuationId,needFinish)
                        supportFragmentManager.beginTransaction().replace(R.id.fl_container,detailFragment!!).commit()
                    }else{
                        detailFragment?.bindDetail(data)
                    }
                }
                updateSubmitText()
            }
        }
        with(goViewModel){
            // Any emission opens the distance dialog, and its confirm callback subscribes to this
            // spot.
            statusFlagLive.observe(this@PunctuationDetailActivity){
                showAlertDialog()
            }
        }

    }

    /**
     * Called after every detail result and on each successful page load, so it must be safe to
     * repeat. It only shows or hides views and sets icons.
     */
    private fun updateContentView(){
        if(isErrorState){
            mViewBinding.apply {
                pageStateSwitcher.showEmptyView()
                flContainer.gone()
                title.disableMore()
                llBottom.gone()
                viewBottom.gone()
                title.setBgColor(R.color.white)
                setBackStyle(true)
                // 判断标题
                if(detailBean?.auth == true){
                    title.setTitle(getString(R.string.punctuation_detail_auth_title))
                }else{
                    title.setTitle(getString(R.string.punctuation_detail_title))
                }
            }
        }else{
            mViewBinding.apply {
                pageStateSwitcher.showContentView()
                flContainer.visible()
                // An auth spot owned by another user gets no more icon. Auth spots otherwise get
                // the default more icon, and normal spots get a 23pt share icon converted to
                // pixels.
                if(detailBean?.auth == true && !detailBean?.userId.equals(UserRepository.currentUser()?.userId)){

                }else{
                    if(detailBean?.auth==true){
                        title.setMoreIcon { showShareDialog() }
                    }else{
                        title.setMoreIcon(R.drawable.ic_share_black,AutoSizeUtils.pt2px(this@PunctuationDetailActivity,23f), AutoSizeUtils.pt2px(this@PunctuationDetailActivity,23f)){
                            showShareDialog()
                        }
                    }
                }
                // The bottom bar can show for non-auth spots, or for auth spots that are unlocked.
                // A null auth flag falls into the hidden branch.
                if(detailBean?.auth==false||(detailBean?.auth == true&&detailBean?.unlock == true)){
                    updateBottomVisibility()
                }else{
                    updateBottomVisibility(false)
                }
            }
        }
    }

    private fun showDeleteDialog(){
        // The confirmation text depends on whether the spot has a showId.
        val msg = if(detailBean?.showId.isNullOrEmpty()){
            getString(R.string.app_del_com)
        }else getString(R.string.punctuation_detail_auth_del)
        val dialog = DeleteConfirmDialog(this, null, msg, null, null)
        dialog.setOnDeleteClickListener(object : DeleteConfirmDialog.OnDeleteClickListener {
            override fun onDeleteClick() {
                deleteDetail()
            }
        })
        dialog.show()
    }

    private fun deleteDetail(){
        // On success it posts the refresh events that other screens subscribe to, then closes this
        // screen. The extra PunctuationEvent carrying the id is sent only for non-auth spots.
        punctuationViewModel.deleteItem(detailBean?.id!!){
            Logger.log("删除发送刷新通知")
            EventBus.getDefault().post(PunctuationUserFragmentEvent(true))

            EventBus.getDefault().post(PunctuationEvent(null,null,null,null,true))
            EventBus.getDefault().post(CityEventState(null,null,null,null,true))
            if(detailBean?.auth==false){
                EventBus.getDefault().post(PunctuationEvent(null,null,null,punctuationId))
            }
            finish()
        }
    }


    fun setBackStyle(isBlack:Boolean){
        if(isBlack){
            mViewBinding.title.backStyleBlack()
        }else{
            mViewBinding.title.backStyleWhite()
        }
    }

    /**
     * Also re-enables the button. The label is the end or start text, plus the distance in
     * brackets when one exists, for example start text + "(1.2km)" when distance is "1.2km".
     */
    private fun updateSubmitText(){
        mViewBinding.btnSubmit.enable()
        val sb = StringBuffer()
        if(detailBean?.explorationStatus==1){
            sb.append(getString(R.string.punctuation_detail_submit_end))
        }else{
            sb.append(getString(R.string.punctuation_detail_submit))
        }
        if(!TextUtils.isEmpty(detailBean?.distance)){
            sb.append("(")
            sb.append(detailBean?.distance)
            sb.append(")")
        }
        mViewBinding.btnSubmit.text = sb
    }

    private fun showExploreEndDialog(){
        GoExploreFishAlertDialog(this) {
            stopExplore()
        }.show()
    }

    /**
     * Saves a GoInfo with duration 0 built from the cached location. The save callback opens the
     * comments screen with its result and switches the button back to the start label.
     */
    private fun stopExplore(){
        if(null==detailBean)return
        val data = buildGoInfo()
        Logger.log("===================探钓 点结束===================")
        data.duration = 0
        goViewModel.saveGoInfo(data){
            PunctuationCommentsActivity.start(this,punctuationId,it)
            detailBean?.explorationStatus = 0
            updateSubmitText()
        }
    }

    private fun startExploring(){
        // Disabled first so repeated taps cannot add a second entry while the request runs.
        mViewBinding.btnSubmit.disable()
        if(locationManager==null) locationManager = LocationManager(this)
        // With no cached location, the button is re-enabled and a permission-checked location
        // request starts, then the method returns. The user has to tap again once a location
        // exists.
        if(LocationManager.currentLocation==null){
            mViewBinding.btnSubmit.enable()
            locationManager?.startLocationCheckPermission(this, false, onCancel = {
                toastShort(getString(R.string.app_location_get_error))
            })
            return
        }
        locationManager?.startLocation(false)
        val data = buildGoInfo()
        // The button is re-enabled whatever the result. Only a true result marks the exploration
        // as running and opens GoActivity for this spot.
        goViewModel.addGoMapEntry(data){
            mViewBinding.btnSubmit.enable()
            if(it){
                detailBean?.explorationStatus = 1
                updateSubmitText()
                GoActivity.start(this,punctuationId)
            }
        }
    }

    private fun loadDetail(isShowPageLoading:Boolean? = false){
        // Latitude and longitude come from the shared cached location and are null when none is
        // cached yet.
        punctuationViewModel.loadPunctuationDetail(punctuationId, LocationManager.currentLocation?.latitude,LocationManager.currentLocation?.longitude,isShowPageLoading)
    }

    /** Reloads the spot detail without the page loading state. */
    fun refreshDetail() {
        loadDetail()
    }

    /**
     * 开始定位
     */
    private fun startLocation(){
        // Acts only when no LocationManager exists yet, so it does nothing if startExploring
        // created one first. Because updateTitleStyle calls it after each auth detail, the guard
        // keeps the reload below from repeating.
        if (locationManager==null){
            val location = LocationManager(this)
            this.locationManager = location
            location.locateOnce {
                // Here this.location is the activity field, not the local val. Only the first fix
                // is stored, and it triggers a full reload when its city is not empty.
                if(this.location==null){
                    this.location = it
                    if(this.location?.city.isNullOrEmpty()){
                    }else{
                        loadDetail(true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For auth spots, location is restarted on return to the screen when none is cached, but
        // only if a manager already exists.
        if(detailBean?.auth == true){
            if(LocationManager.currentLocation==null) locationManager?.startLocation()
        }
        if(skipFirstResume){
            skipFirstResume = false // 防止加载两次数据
        }else{
            // Later resumes request a fresh detail using whatever location is cached at that
            // moment.
            punctuationViewModel.refreshPunctuationDetail(punctuationId,LocationManager.currentLocation?.latitude,LocationManager.currentLocation?.longitude)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy. onSelect depends on this registration to
        // receive PunctuationRefreshEvent.
        EventBus.getDefault().register(this)
    }

    private fun updateTitleStyle(){
        mViewBinding.apply {
            // During initView detailBean is still null, so only the divider line is set. Auth
            // spots get a transparent bar and start the one-time location fix, and unlocked ones
            // clear the title and use a white back arrow.
            if(detailBean?.auth==true){
                startLocation()
                title.hideLine()
                title.transparentBg()
                if(detailBean?.unlock==true){
                    title.setTitle("")
                    title.backStyleWhite()
                }else title.setTitle(getString(R.string.punctuation_detail_auth_title))
            }else{
                title.showLine()
            }
        }
    }

    private fun buildGoInfo():GoInfoBean{
        // Location fields are filled only when a cached location exists, with latitude and
        // longitude passed through getLocationNum. The spot id and visible flag are always set.
        return GoInfoBean().apply {
            LocationManager.currentLocation?.let {
                city = it.city
                province = it.province
                area = it.area
                address = it.address
                latitude = getLocationNum(it.latitude)
                longitude = getLocationNum(it.longitude)
                name = it.name
            }
            invisible = false
            punId = punctuationId
        }
    }

    private fun updateBottomVisibility(isShow:Boolean? = true){
        // Hidden for the owner's own spot or when isShow is false, and shown otherwise.
        if(detailBean?.userId == userViewModel.userId||isShow==false){
            mViewBinding.llBottom.gone()
            mViewBinding.viewBottom.gone()
        }else{
            mViewBinding.llBottom.visible()
            mViewBinding.viewBottom.visible()
        }
    }

    private fun toggleCollect(){
        val bean = detailBean?:return
        val isCollect = bean.isCollect==1
        // isCollect 1 cancels using the stored collectId, and any other value collects. During the
        // request the loading dialog cannot be cancelled. A null callback result leaves the bean
        // and icon unchanged, and a successful collect stores the new collectId for a later
        // cancel.
        if(isCollect){
            loadingDialog.setCancelable(false)
            punctuationViewModel.cancelCollect(detailBean?.collectId!!){
                loadingDialog.setCancelable(true)
                if(null!=it){
                    detailBean?.isCollect = 0
                    updateCollectIcon(detailBean?.isCollect)
                }
            }
        }else{
            loadingDialog.setCancelable(false)
            punctuationViewModel.collect(punctuationId){
                loadingDialog.setCancelable(true)
                if(null!=it){
                    detailBean?.collectId = it.collectId
                    detailBean?.isCollect = 1
                    updateCollectIcon(detailBean?.isCollect)
                }
            }
        }
    }

    private fun updateCollectIcon(isCollect:Int?){
        // Only the value 1 selects the collected icon, and null or 0 selects the plain one.
        if(isCollect==1){
            mViewBinding.ivCollect.setImageResource(R.drawable.ic_punctuation_detail_collect_pre)
        }else{
            mViewBinding.ivCollect.setImageResource(R.drawable.ic_punctuation_detail_collect)
        }
    }

    @ViewModel
    private val userViewModel:UserViewModel by lazy{
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private fun showAlertDialog(){
        PunDistanceLongDialog(this,detailBean){
            punctuationViewModel.subscribePunctuation(punctuationId)
        }.show()
    }

    private fun showShareDialog(){
       detailBean?.let {
           // Only the owner gets the extra menu entries 1 and 0. The liked flag mirrors the
           // current collect state.
           val isMe = it.userId == userViewModel.userId
           ShareDialog(activity,ShareBean(type = 2, id = punctuationId.toString()), liked = detailBean?.isCollect==1, menuTypes = if(isMe) arrayOf(1, 0) else null,){ id->
               when(id){
                   0 -> {//编辑
                       gotoEdit()
                   }
                   1->{//删除
                       showDeleteDialog()
                   }
               }
           }.show()
       }
    }

    private fun gotoEdit(){
        detailBean?.let {
            // Hands the whole current bean to the publish screen.
            PunctuationPublishActivity.startChecked(this,it)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING ->{
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            // Both failure and success stop any pull-to-refresh in progress on whichever fragments
            // exist. Success also re-applies the error or content layout for the current
            // detailBean.
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
                authFragment?.finishRefresh()
                authNotFragment?.stopRefresh()
                detailFragment?.stopRefresh()
            }
            LoadingState.SUCCESS -> {
                authFragment?.finishRefresh()
                authNotFragment?.stopRefresh()
                detailFragment?.stopRefresh()
                updateContentView()
            }
            else -> {}
        }
    }

    /**
     * Shared state for the whole screen. It is replaced by each detail result and changed in place
     * by the collect, explore and partial-update paths.
     */
    var detailBean: PunctuationDetailBean? = null

    /**
     * 跳转到意见反馈
     */
    private fun openFeedback(){
        FeedbackActivity.start(this,11,punctuationId)
    }

    companion object{

        const val STATUS_PENDING = 1
        const val STATUS_ACTIVE = 2
        const val STATUS_FINISHED = 3
        const val STATUS_CLOSED = 4
        const val STATUS_NONE = 0

        /**
         * 启动点位详情页
         * @param context Context
         * @param id Int 点位ID
         * @param flag Int 标识符
         */
        fun start(context: Context, id: Int?=null, userId:String? = null, flag: Int=0, needFinish:Boolean? = false, isAuth:Boolean? = null){
            // The ID, USERID and NEED_FINISH extras are read lazily by the fields above. A missing
            // id leaves punctuationId at -1.
            val intent = Intent(context, PunctuationDetailActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("USERID", userId)
                putExtra("NEED_FINISH", needFinish)
                putExtra("FLAG",flag)
                putExtra("IS_AUTH",isAuth)
            }
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // The refresh event is posted only when the baseline exists, differs from the current
        // isCollect, and the spot is no longer collected.
        originalCollect?.let {
            if(it!=detailBean?.isCollect){
                if(detailBean?.isCollect==0){
                    Logger.log("取消收藏发送刷新通知")
                    EventBus.getDefault().post(PunctuationUserFragmentEvent(true))
                }
            }
        }
        // When AppManager reports a size of 1, MainActivity is opened before the default back
        // handling runs.
        if(AppManager.size()==1){
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }
}
