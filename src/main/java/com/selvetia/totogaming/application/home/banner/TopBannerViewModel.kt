/*
 * Builds the home top-banner list of announces once both the announces and the event data have
 * loaded. Two sources on a MediatorLiveData wait for whichever of those arrives last. On that
 * arrival, processAnnounces attaches a cached Match to each announce, and, where possible, a
 * championship with a stake type and market. It then asks for those matches to load and publishes
 * the list. onMatchesReady publishes the same list again once matches arrive.
 */
package com.selvetia.totogaming.application.home.banner

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel
import com.selvetia.totogaming.model.rest.data.response.home.Announce
import com.selvetia.totogaming.model.websocket.data.response.Championship
import com.selvetia.totogaming.model.websocket.data.response.Market
import com.selvetia.totogaming.model.websocket.data.response.Match
import com.selvetia.totogaming.model.websocket.data.response.Sport
import core.AppStateHolder
import app.core.MarketUtils
import app.core.SportTreeCache
import market.MarketFactory
import androidx.collection.SparseArrayCompat
import app.velderio.CollectionUtils

class TopBannerViewModel(application: Application) : HomeBaseViewModel(application) {
    private val liveData: MediatorLiveData<List<Announce>?> by lazy {
        MediatorLiveData<List<Announce>?>()
    }
    /**
     * Last processed list. It stays null until processAnnounces runs and is what onMatchesReady
     * republishes.
     */
    private var announces: MutableList<Announce>? = null

    private val announceLiveData: MediatorLiveData<List<Announce>?>
        get() = this.liveData

    /**
     * A null or empty input publishes null and leaves the announces field untouched.
     */
    private fun processAnnounces(data: List<Announce>?) {
        if (CollectionUtils.isEmpty(data)) {
            announceLiveData.setValue(null)
            return
        }

        if (matches == null) {
            matches = SparseArrayCompat<Match?>()
        }
        val eventIds: MutableList<Int?> = ArrayList<Int?>()
        announces = ArrayList()
        if (data != null) {
            for (announce in data) {
                val eventId: Int = announce.getEventId()
                eventIds.add(eventId)
                // A match carrying only the id is passed to addOrGetMatch, and the returned match,
                // not this one, is what the announce keeps and what gets the stake settings.
                val match: Match = Match()
                match.setId(eventId)
                val cachedSport: Sport? = SportTreeCache.getInstance().getSportByMatchId(eventId)
                val cachedMatch: Match = addOrGetMatch(match)
                announce.setMatch(cachedMatch)

                // Championship and market are set only when both lookups succeed; otherwise the
                // announce is still listed, without a championship.
                val championship: Championship? = SportTreeCache.getInstance().getChampionshipById(eventId)
                if (championship != null && cachedSport != null) {
                    val shortStakeTypeId = MarketUtils.getStakeTypeId(getApplication(), cachedSport.getGId())
                    cachedMatch.setDefaultStakeType(listOf(shortStakeTypeId))
                    cachedMatch.setStakeTypeId(shortStakeTypeId)
                    val market: Market = MarketFactory.createMarketBySport(getApplication(), cachedSport)
                    championship.setMarket(market)
                    announce.setChampionship(championship)
                }
                if (announces != null) {
                    announces!!.add(announce)
                }
            }
        }
        // All collected ids are requested, including those without a championship.
        loadMatches(eventIds, 144, false, true, true, true)
        // Published now, before the requested matches are ready.
        announceLiveData.setValue(announces)
    }

    fun getAnnounces(): LiveData<List<Announce>?> {
        return announceLiveData
    }

    // Announces are processed once both they and the events have finished loading.
    fun loadAnnounces() {
        initSubscriptions()

        val eventsFinishedLiveData: MutableLiveData<Boolean> = AppStateHolder.getInstance().eventsLoadFinishedMutableLiveData

        // This source covers announces arriving after events have finished. The one added below
        // covers events finishing after announces arrived. Whichever fires with both ready removes
        // both sources, so each call processes only once.
        announceLiveData.addSource(
            AppStateHolder.getInstance().announcesLiveData,
            { announces: List<Announce>? ->
                if (eventsFinishedLiveData.getValue() == true && announces != null) {
                    processAnnounces(announces)
                    announceLiveData.removeSource(eventsFinishedLiveData)
                    announceLiveData.removeSource(AppStateHolder.getInstance().announcesLiveData)
                }
                Unit
            })
        // This local shadows the announces field and refers to the LiveData, not the list.
        val announces = this.announceLiveData

        val eventsFinishedObserver = { isEventLoadFinished: Boolean ->
            if (AppStateHolder.getInstance().announcesLiveData
                    .getValue() != null
            ) {
                // A false flag leaves both sources attached so a later true value can still
                // trigger processing.
                if (isEventLoadFinished) {
                    processAnnounces(
                        AppStateHolder
                            .getInstance().announcesLiveData.getValue()
                    )
                    announceLiveData.removeSource(
                        AppStateHolder
                            .getInstance().announcesLiveData
                    )
                    announceLiveData.removeSource(eventsFinishedLiveData)
                }
            }
            Unit
        }
        announces.addSource(eventsFinishedLiveData, eventsFinishedObserver)
    }

    /**
     * Re-emits the stored list so observers refresh once matches are ready; before any processing
     * this emits null.
     */
    override fun onMatchesReady(matchList: SparseArrayCompat<Match?>?) {
        super.onMatchesReady(matchList)
        announceLiveData.setValue(announces)
    }
}
