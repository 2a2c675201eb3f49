/*
 * Holds the signed-in user's network-backed state for the home screen and exposes it to the UI as
 * LiveData. Each fetch method builds a service call and passes it to subscribeSafely with a
 * handler, which stores the response in a lazily created LiveData, in AppSession, or in the shared
 * AppCache or NotificationCenter. Handlers usually act only when the response reports success and
 * otherwise leave earlier values in place. Some calls depend on others having run first: the
 * lottery feed needs the general config, and sending app data needs user data already in the
 * session.
 */
package com.selvetia.totogaming.application.home.viewmodel

import android.app.Application
import android.content.Context
import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsEvent
import tracking.AppDataReset
import api.AccountServiceProvider
import api.BankListServiceProvider
import api.ClientServiceProvider
import com.selvetia.iqpari.R
import app.core.AppCache
import app.core.AppPreferences
import app.core.AppSession
import core.NotificationCenter
import app.velderio.CollectionUtils
import app.velderio.ErrorResult
import app.velderio.UrlProvider
import app.velderio.UserStateChecks
import com.selvetia.totogaming.base.viewmodel.BaseViewModel
import com.selvetia.totogaming.model.rest.data.request.account.lottery.LotteryPopupSeen
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationStatePayload
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType
import com.selvetia.totogaming.model.rest.data.request.account.profile.ClientAppDataPayload
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData
import com.selvetia.totogaming.model.rest.data.response.ResponseData
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse
import event.Event

/**
 * Its constructor starts the exchanger-type request, so AppSession's exchanger types can be filled
 * before any screen calls a method here.
 */
class UserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each backing field is created by its factory on first access through Kotlin's default
     * synchronized lazy, so all readers share one instance.
     */
    private val lotteryUnseenLiveData: MutableLiveData<List<LotteryUnseenResponse>> by lazy(
            LotteryUnseenLiveDataFactory())

    private val releaseNotesLiveData: MutableLiveData<List<ReleaseNoteData>> by lazy(
            ReleaseNotesLiveDataFactory())

    private val unreadFlagLiveData: MutableLiveData<Boolean> by lazy(
            BooleanLiveDataFactory())

    private val betLossLiveData: MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse>>> by lazy(
        BetLossLiveDataFactory())

    /**
     * No method of this class writes this field; getClientStatus only exposes it as read-only
     * LiveData.
     */
    private val clientStatusLiveData: MutableLiveData<ClientStatusResponse> by lazy(
            ClientStatusLiveDataFactory())

    init {
        // Preload exchanger types into the session
        loadExchangerTypes()
    }

    /**
     * Unlike the other getters, this returns the mutable instance, so callers can post to it
     * directly.
     */
    val unreadFlag: MutableLiveData<Boolean>
        get() = unreadFlagLiveData

    fun getLotteryUnseen(): LiveData<List<LotteryUnseenResponse>> {
        return lotteryUnseenLiveData
    }

    fun getReleaseNotes(): MutableLiveData<List<ReleaseNoteData>> {
        return releaseNotesLiveData
    }

    fun getClientStatus(): LiveData<ClientStatusResponse> {
        return clientStatusLiveData
    }

    fun getBetLoss(): MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse>>> = betLossLiveData

    /**
     * Load exchanger types from API and store in session
     */
    private fun loadExchangerTypes() {
        val call = ClientServiceProvider.getClientService().getExchangerTypes()
        subscribeSafely(call, ExchangerTypesHandler::handleExchangerTypes)
    }


    /**
     * Runs only while the session holds a general config, because the request address comes from
     * that config; with no config the unseen list is dropped and nothing is posted.
     */
    private fun loadSuperTotoWin(lotteryUnseenList: List<LotteryUnseenResponse>) {
        if (AppSession.getInstance().generalConfig != null) {
            val call = AccountServiceProvider.getAccountService().getSuperTotoWin(AppSession.getInstance().getGeneralConfig()!!.getUrls().getSuperTotoWin())
            subscribeSafely(
                    call,
                    SuperTotoWinHandler(lotteryUnseenList, this)::applySuperTotoWin
            )
        }
    }

    fun postFormattedMessage(format: String?, arg1: String?, arg2: String?, arg3: String?) {
        // format is dereferenced with !!, so a null format throws before anything is posted; null
        // args print as "null". For example, "%s won %s" with "Ann", "5", "x" posts "Ann won 5",
        // and the unused third argument is ignored.
        messages.postValue(Event(ErrorResult.builder().setType(4).setMessage(String.format(format!!, arg1, arg2, arg3)).build()))
    }

    /** Loads the signed-in user's profile into the session and AppCache's user data. */
    fun fetchUserData() {
        subscribeSafely(ClientServiceProvider.getClientService().getProfile()) { response ->
            if (response.isSuccessPlatform()) {
                AppSession.getInstance().setUserData(response.data)
                AppCache.getInstance().userData.postValue(response.data)
            }
        }
    }

    /** The release notes of the what's-new address, posted for the popup when the served config is new. */
    fun fetchReleaseNotes(context: Context) {
        // Both the show-notes preference and a loaded general config are required; otherwise no
        // request is made and the LiveData keeps its last value.
        if (AppPreferences.isShowNotes() && AppSession.getInstance().generalConfig != null) {
            subscribeSafely(BankListServiceProvider.getInstance().fetchReleaseNotes(UrlProvider.getWhatsNewUrl(context))) { notes ->
                releaseNotesLiveData.postValue(notes)
            }
        }
    }

    /**
     * A failed response or an empty list stops here, so observers of getLotteryUnseen get nothing
     * new. Otherwise the list continues to loadSuperTotoWin, which publishes it once the
     * super-toto-win map arrives.
     */
    fun fetchLotteryUnseen() {
        val call = AccountServiceProvider.getAccountService().getLotteryUnseen()
        subscribeSafely(call) { listResponseData ->
            if (listResponseData.isSuccess() && !CollectionUtils.isEmpty(listResponseData.data)) {
                loadSuperTotoWin(listResponseData.data)
            }
        }
    }

    /**
     * Returns without refreshing while no general config is loaded; otherwise it delegates to
     * AppCache.refresh.
     */
    fun refreshAppConfig(context: Context) {
        if (AppSession.getInstance().getGeneralConfig() == null) {
            return
        }
        AppCache.refresh()
    }

    fun fetchNotificationHistory() {
        // The history is requested only while logged in. Of the response, only totalUnread
        // is used.
        if (AppSession.getInstance().isLoggedIn) {
            val payload = NotificationPayload(null, null, null, 1, 1)
            val call = ClientServiceProvider.getClientService().getPushNotifications(payload)
            subscribeSafely(call, NotificationHistoryHandler::handleNotificationHistory)
        }
    }

    /**
     * The caller's flag travels with the response. For example, fetchBetLoss(true) followed by a
     * successful reply posts Event(Pair(true, data)), so observers can tell whether the deposit
     * popup was open. Wrapping in Event lets the value be consumed once.
     */
    fun fetchBetLoss(isDepositPopupOpened: Boolean) {
        val call = ClientServiceProvider.getClientService().getClientBetLoss()
        subscribeSafely(call) { data: ResponseData<ClientBetLossResponse> ->
            if (data.isSuccessPlatform())
                betLossLiveData.postValue(Event(Pair.create(isDepositPopupOpened, data.data)))
        }
    }

    fun updateNotificationState(
            deviceId: String?,
            fcmToken: String?
    ) {
        // A null deviceId sends nothing, while a null fcmToken is still sent as is.
        deviceId?.let {
            val payload = NotificationStatePayload(fcmToken, 6, deviceId)
            val call = ClientServiceProvider.getClientService().updateNotificationState(payload)
            subscribeSafely(call, NotificationStateHandler::handleNotificationState)
        }
    }

    fun sendClientAppData(fcmToken: String?) {
        // User data is placed in the session by fetchUserData's successful response, among other
        // paths; until it is present, or while the feature check fails, no request is made.
        val authData = AppSession.getInstance().userData
        if (UserStateChecks.isNotificationHistoryEnabled() && authData != null) {
            val payload = ClientAppDataPayload(fcmToken, authData.id)
            val call = ClientServiceProvider.getClientService().sendClientAppData(payload)
            subscribeSafely(call, ClientAppDataHandler::handleClientAppData)
        }
    }

    /**
     * The reply is discarded by LotteryPopupSeenHandler, so the caller gets no confirmation.
     */
    fun markLotteryPopupSeen(lotteryHistoryId: Int) {
        val payload = LotteryPopupSeen(lotteryHistoryId)
        val call = AccountServiceProvider.getAccountService().setLotteryPopupSeen(payload)
        subscribeSafely(call, LotteryPopupSeenHandler::handleLotteryPopupSeen)
    }

    fun noOp() {
    }

    fun saveAnalyticsConsent(quickEnabled: Boolean) {
        // Stores quickEnabled as the session's quick-login setting, using the application as
        // context.
        AppSession.getInstance().setQuickLoginConfigured(getApplication<Application>(), quickEnabled)
    }

    fun trackLoginOption(position: Int) {
        // position indexes the analytics label array. For example, position 1 logs the second
        // label and then saves 1; a position outside the array throws before the event is logged
        // or the option is saved.
        val types = getApplication<Application>().resources.getStringArray(R.array.login_options_for_analytics)
        AppDataReset.logEvent(AnalyticsEvent.loginOptions().setLabel(types[position]).build())
        AppSession.getInstance().saveLoginOption(getApplication<Application>(), position)
    }

    /**
     * Besides the base class's observers, this detaches the lottery, release-note and shared
     * unread-count observers. Observers of the bet-loss, client-status and unread-flag LiveData
     * are not removed here.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        getLotteryUnseen().removeObservers(owner)
        getReleaseNotes().removeObservers(owner)
        NotificationCenter.getInstance().unreadCount.removeObservers(owner)
    }

    /**
     * Each factory is a function-type class used as a lazy initializer, and each call returns a
     * new empty MutableLiveData with no initial value.
     */
    private class LotteryUnseenLiveDataFactory : () -> MutableLiveData<List<LotteryUnseenResponse>> {
        override fun invoke(): MutableLiveData<List<LotteryUnseenResponse>> {
            return MutableLiveData()
        }
    }

    private class ReleaseNotesLiveDataFactory : () -> MutableLiveData<List<ReleaseNoteData>> {
        override fun invoke(): MutableLiveData<List<ReleaseNoteData>> {
            return MutableLiveData()
        }
    }

    private class BooleanLiveDataFactory : () -> MutableLiveData<Boolean> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }
    }

    private class ClientStatusLiveDataFactory : () -> MutableLiveData<ClientStatusResponse> {
        override fun invoke(): MutableLiveData<ClientStatusResponse> {
            return MutableLiveData()
        }
    }

    private class BetLossLiveDataFactory : () -> MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse>>> {
        override fun invoke() = MutableLiveData<Event<Pair<Boolean, ClientBetLossResponse>>>()
    }

    /**
     * Binds the unseen list and its owning view model so the handler can be passed as a method
     * reference for the single-argument response.
     */
    private class SuperTotoWinHandler(
            val lotteryUnseenList: List<LotteryUnseenResponse>,
            val model: UserViewModel
    ) {
        /**
         * Every item receives the same map before publishing. The list is published with setValue
         * rather than postValue, and LiveData only allows setValue on the main thread.
         */
        fun applySuperTotoWin(map: LinkedHashMap<Int, String>) {
            lotteryUnseenList.forEach { item -> item.setSuperTotoWin(map) }
            model.lotteryUnseenLiveData.setValue(lotteryUnseenList)
        }
    }

    private object ExchangerTypesHandler {
        /**
         * Only a successful response replaces the session's exchanger types; a failure leaves any
         * earlier list in place.
         */
        fun handleExchangerTypes(exchangerTypeResponseData: ResponseData<List<ExchangerType>>) {
            if (exchangerTypeResponseData.isSuccessPlatform()) {
                AppSession.getInstance()
                        .setExchangerTypes(exchangerTypeResponseData.getData())
            }
        }
    }

    private object NotificationHistoryHandler {
        fun handleNotificationHistory(data: ResponseData<NotificationHistoryModel>) {
            if (data.isSuccessPlatform()) {
                // Posts to NotificationCenter's app-wide count, so every observer of unreadCount
                // sees the new total, not only this view model's owners.
                NotificationCenter.getInstance()
                        .unreadCount.postValue(data.data.totalUnread)
            }
        }
    }

    /**
     * This handler and the two below take the reply and discard it, so a success or failure body
     * has no effect here.
     */
    private object NotificationStateHandler {
        @Suppress("UNUSED_PARAMETER")
        fun handleNotificationState(_response: ResponseData<*>) {
        }
    }

    private object ClientAppDataHandler {
        @Suppress("UNUSED_PARAMETER")
        fun handleClientAppData(_response: ResponseData<*>) {
        }

    }

    private object LotteryPopupSeenHandler {
        @Suppress("UNUSED_PARAMETER")
        fun handleLotteryPopupSeen(_response: Any?) {
        }
    }

}
