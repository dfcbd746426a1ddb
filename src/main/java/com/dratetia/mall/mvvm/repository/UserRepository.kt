/*
 * Keeps the logged-in user in a companion object shared by every instance. The user is loaded
 * lazily from the JSON stored under KEY_USER in ServerConfig.spStore and written back on save or
 * logout. Instance methods build UserService requests and hand them to the API manager, with this
 * repository as the owner; login and user-info callbacks are wrapped in other callback classes
 * before they reach the caller. request3 bridges RxJava 3 sources into the RxJava 2 path, and
 * create builds other service interfaces from the same API manager. Every login check comes down
 * to whether the cached user has a non-empty token.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.config.ServerConfig
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.UserService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.util.JsonUtil
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.Observable

/**
 * The logged-in user (kept in memory and in the "USER" entry of ServerConfig's store) and the
 * user requests of UserService.
 */
class UserRepository : MVVMBaseRepository() {

    /**
     * The Retrofit service is created on first access, not when the repository is built.
     */
    val service: UserService by lazy {
        ApiConfig.getApiManager().create(UserService::class.java)
    }

    /**
     * The two overloads differ only in the callback type, and Kotlin picks one by the callback
     * argument. Both pass this repository to the API manager as the owner of the request.
     */
    fun <T> request(observable: Observable<ApiResult<T>>, callback: ApiCallback3<ApiResult<T>>) {
        ApiConfig.getApiManager().request(this, observable, callback)
    }

    fun <T> request(observable: Observable<ApiResult<T>>, callback: ApiCallback<ApiResult<T>>) {
        ApiConfig.getApiManager().request(this, observable, callback)
    }

    /**
     * Requests of the RxJava 3 interfaces (app.api), passed on as RxJava 2.
     */
    fun <T> request3(observable: io.reactivex.rxjava3.core.Observable<ApiResult<T>>, callback: ApiCallback3<ApiResult<T>>) {
        // toFlowable with BUFFER queues every item instead of dropping any when the subscriber is
        // slow. fromPublisher then turns that Flowable into an RxJava 2 Observable, so the
        // existing request overloads and callbacks work unchanged.
        request(Observable.fromPublisher(observable.toFlowable(BackpressureStrategy.BUFFER)), callback)
    }

    fun <S> create(service: Class<S>): S = ApiConfig.getApiManager().create(service)

    /**
     * Sends the push token; the answer is not used.
     */
    fun uploadPushToken(token: String) {
        // All three callback methods are empty, so a failed token upload is dropped without
        // notice.
        request(service.bindJPushId(token), object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {}
            override fun onFailure(result: ApiResult<String>?) {}
            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    /**
     * Fetches the user; the answer replaces the cached user, which keeps its sameCityInfo and
     * shopDetail.
     */
    fun getUserInfo(callback: ApiCallback3<ApiResult<UserBean>>) {
        request(service.requestUserInfo(), UserInfoMergeCallback(callback))
    }

    fun getUserInfo(callback: ApiCallback<ApiResult<UserBean>>) {
        request(service.requestUserInfo(), ForwardThenCacheCallback(callback))
    }

    /**
     * Fetches the user and stores the answer as it comes.
     */
    fun fetchUserInfo(callback: ApiCallback3<ApiResult<UserBean>>) {
        request(service.requestUserInfo(), RefreshUserCacheCallback(callback))
    }

    /**
     * Fetches the user, keeping the cached sameCityInfo.
     */
    fun refreshUser() {
        request(service.requestUserInfo(), SameCityMergeCallback())
    }

    fun followUser(userId: String, callback: ApiCallback3<ApiResult<String>>) {
        request(service.follow(userId), callback)
    }

    fun unfollowUser(userId: String, callback: ApiCallback3<ApiResult<String>>) {
        request(service.unFollow(userId), callback)
    }

    fun passwordLogin(body: Map<String, String?>, callback: ApiCallback3<ApiResult<UserBean>>) {
        request(service.passwordLogin(JsonUtil.toJsonRequestBody(body)), SaveUserCallback(callback))
    }

    fun phoneLogin(body: Map<String, String?>, callback: ApiCallback3<ApiResult<UserBean>>) {
        request(service.phoneLogin(JsonUtil.toJsonRequestBody(body)), CacheUserCallback(callback))
    }

    fun wechatLogin(body: Map<String, String?>, callback: ApiCallback3<ApiResult<UserBean>>) {
        request(service.wechatLogin(JsonUtil.toJsonRequestBody(body)), SaveUserCallback(callback))
    }

    fun logout(callback: ApiCallback3<ApiResult<String>>) {
        request(service.logout(), LogoutCallback(callback))
    }

    fun updateUserInfo(
        nickname: String?, avatar: String?, gender: Int, birthday: String?, area: String?, signature: String?,
        callback: ApiCallback3<ApiResult<String>>
    ) {
        val body = mapOf(
            "nickname" to nickname, "avatar" to avatar, "gender" to gender, "birthday" to birthday,
            "area" to area, "signature" to signature
        )
        request(service.updateUserInfo(JsonUtil.toJsonRequestBody(body)),
            ProfileUpdateCallback(callback, nickname, avatar, gender, birthday))
    }

    fun initUserInfo(
        nickname: String?, gender: Int?, birthday: String?, avatar: String?,
        callback: ApiCallback3<ApiResult<String>>
    ) {
        val body = mapOf("nickname" to nickname, "gender" to gender, "birthday" to birthday, "avatar" to avatar)
        // The cached user's area is read when the request is built and sent along with the new
        // fields, because initUserInfo takes no area from its caller.
        request(service.initUserInfo(JsonUtil.toJsonRequestBody(body)),
            CachedProfileUpdateCallback(nickname, gender, birthday, avatar, cachedUser()?.area, callback))
    }

    companion object {
        /**
         * The store key for the user's JSON. saveUser writes it and logout writes null to it.
         */
        private const val KEY_USER = "USER"

        /**
         * loaded records whether the store has been read. Once it is true, cache alone is the
         * answer, even when cache is null.
         */
        private var loaded = false
        private var cache: UserBean? = null

        /**
         * The logged-in user; read from the store on first use.
         */
        @get:JvmName("userValue")
        @set:JvmName("setUserValue")
        var user: UserBean?
            get() {
                // loaded is set before parsing, so a missing or unparseable entry that yields null
                // is not read again on later gets. No code here sets loaded back to false, so the
                // store is read at most once.
                if (!loaded) {
                    loaded = true
                    cache = JsonUtil.parseObject(ServerConfig.spStore?.string(KEY_USER), UserBean::class.java)
                }
                return cache
            }
            set(value) {
                // Setting the user marks the cache as loaded, so a null set by logout is not
                // replaced by the stored JSON on the next get.
                loaded = true
                cache = value
            }

        /**
         * Stores the user (a user without token keeps the stored one); false for null.
         */
        fun saveUser(newUser: UserBean?): Boolean {
            // Null is refused without touching the cache or the store, so callers can pass
            // response data straight in.
            if (newUser == null) return false
            // Example: the server answers with a user whose token is null. The current token is
            // copied into it, so isLogin stays true. The object passed in is changed in place and
            // becomes the cached user.
            if (newUser.token.isNullOrEmpty()) newUser.token = user?.token
            user = newUser
            // The cache is updated before the store, so reads see the new user even when spStore
            // is null and nothing is written.
            ServerConfig.spStore?.put(KEY_USER, JsonUtil.toJSONString(newUser))
            return true
        }

        fun save(newUser: UserBean?): Boolean = saveUser(newUser)

        fun logout() {
            user = null
            // Both the in-memory copy and the stored JSON are cleared, so a user saved afterwards
            // has no token to inherit.
            ServerConfig.spStore?.put(KEY_USER, null)
        }

        fun getUser(): UserBean? = user

        /**
         * Logged in means the cached user has a token that is neither null nor empty. No expiry is
         * checked.
         */
        fun isLogin(): Boolean = !user?.token.isNullOrEmpty()

        /**
         * The JvmName annotations give property getters Java names that do not clash with the
         * functions of the same name.
         */
        @get:JvmName("isLoginValue")
        val isLogin: Boolean
            get() = isLogin()

        fun isLoggedIn(): Boolean = isLogin()

        fun checkLogin(): Boolean = isLogin()

        /**
         * A binDingPhone of null counts as bound; only an explicit false fails the check. Example:
         * with a token present, binDingPhone null gives true, while binDingPhone false gives
         * false.
         */
        fun checkBind(): Boolean = isLogin() && user?.binDingPhone != false

        @get:JvmName("loginUserValue")
        val loginUser: UserBean?
            get() = user

        @get:JvmName("currentUserValue")
        val currentUser: UserBean?
            get() = user

        @get:JvmName("userInfoValue")
        val userInfo: UserBean?
            get() = user

        /**
         * Each of these aliases returns the same cached user as user.
         */
        fun getLoginUser(): UserBean? = user
        fun currentUser(): UserBean? = user
        fun getCurrentUser(): UserBean? = user
        fun getUserInfo(): UserBean? = user
        fun getUserBean(): UserBean? = user
        fun getCurrent(): UserBean? = user
        fun getToken(): UserBean? = user
        fun getUserInfoLimit(): UserBean? = user
        fun determine(): UserBean? = user
        fun cachedUser(): UserBean? = user
        fun get(): UserBean? = user
        fun getSettleInResp(): UserBean? = user
        fun getLoginMember(): UserBean? = user
        fun getLocalUserInfo(): UserBean? = user
        fun getCache(): UserBean? = user
    }
}
