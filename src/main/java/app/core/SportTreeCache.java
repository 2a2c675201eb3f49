/*
 * Keeps one in-memory tree of sports, championships, tournaments and matches that comes from a
 * socket API, split into a prematch view (the received objects) and a live view (copies), with
 * indexes by match id, tournament gid and short id. Connecting calls loadAllSports; buildTrees
 * then splits the reply into both views, and only after that are push subscriptions registered,
 * whose new-match and deleted-match events go through cacheMatch, addToCache and deleteMatch.
 * Changes reach the screens through LiveData fields. A refresh call can swap in a separately
 * loaded prematch tree. Getters fall back to the full lists when that tree is null. The same class
 * also caches profit maps per id, keeps esport championship lists split by a date range, and
 * drives socket shutdown through a two-minute timer.
 */
package app.core;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import app.velderio.AmountFormatter;
import app.velderio.AppLog;
import app.velderio.BetSorter;
import app.velderio.CollectionUtils;
import app.velderio.DateFormatter;
import app.velderio.NotificationCanceller;
import app.velderio.SportIdMapper;
import app.velderio.StakeProfitUpdater;

import com.selvetia.totogaming.application.redact.PreferencesRedactor;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.TreePayload;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Profit;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.fasterxml.jackson.databind.ObjectMapper;

import jalvedor.SettingsStore;

import net.elvilio.ApiClient;
import net.elvilio.Callback;
import net.elvilio.JackpotSocketClient;
import net.elvilio.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.collection.SparseArrayCompat;
import collections.StakeMap;

import com.fasterxml.jackson.core.type.TypeReference;

import listeners.SportsUpdateListener;

/**
 * One process-wide instance, created eagerly behind a private constructor. It acts as the
 * SocketSubscriber's listener, so a connection callback is what starts the first full tree load.
 */
public final class SportTreeCache implements SocketSubscriber.SubscriberListener {

    private static final SportTreeCache sharedInstance = new SportTreeCache();

    /**
     * Live-side sports keyed by gid. The values are the copy Sport objects made in buildTrees,
     * which hold only type 1 and type 2 matches. deleteLiveMatch and the live branches of
     * cacheMatch read and change this map.
     */
    private final Map<String, Sport> sportsWithChampionships = new StakeMap<>();
    /**
     * Prematch-side sports keyed by gid. These are the received Sport objects, with type 1 matches
     * stripped out by buildTrees. Sports left with no championships are removed again at the end
     * of buildTrees.
     */
    private final Map<String, Sport> allSports = new StakeMap<>();
    /**
     * List counterpart of sportsWithChampionships holding the same Sport instances. addToCache and
     * deleteMatch add and remove entries in both together, so the two stay in step.
     */
    private final List<Sport> filteredSportList = new ArrayList<>();
    /**
     * List counterpart of allSports, kept in step with it in the same way.
     */
    private final List<Sport> fullSportList = new ArrayList<>();
    /**
     * Match id to references into the prematch (original) objects. Filled for match types 0 and 2.
     */
    private final SparseArrayCompat<TreeReferences> preMatchTrees = new SparseArrayCompat<>();
    /**
     * Match id to references into the live copies. Filled for match types 1 and 2.
     */
    private final SparseArrayCompat<TreeReferences> liveTrees = new SparseArrayCompat<>();
    /**
     * Tournament gid to references into the original objects. It is written for every tournament
     * that has a match list, even when that tournament is later pruned from the tree.
     */
    private final StakeMap<String, TreeReferences> tournamentTreesByGid = new StakeMap<>();
    /**
     * Numeric tournament id to gid. Only buildTrees fills it, and clearCache does not empty it.
     */
    private final HashMap<Integer, String> tournamentGidById= new HashMap<>();
    /**
     * Tournament gid to references into the live copies, so the same gid can map to a different
     * object here than in tournamentTreesByGid.
     */
    private final StakeMap<String, TreeReferences> filteredTournamentTrees = new StakeMap<>();
    /**
     * Written with postValue from socket callbacks. addToCache and deleteMatch set the type field
     * before posting, based on the deepest tree level that was added or removed.
     */
    private final MutableLiveData<UpdateEvent> updateEvents = new MutableLiveData<>();
    private final MutableLiveData<Boolean> liveModeLiveData = new MutableLiveData<>(false);
    /**
     * Starts at 0, so isInLiveState stays false until setLiveState is called with 8.
     */
    private final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>(0);
    private final MutableLiveData<List<Sport>> liveSportsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Sport>> sportsLiveData = new MutableLiveData<>();
    /**
     * Per the comment in buildTrees, esport championships holding live matches plus prematch
     * matches whose start date falls inside the default date range.
     */
    private final List<Championship> filteredChampionships = new ArrayList<>();
    /**
     * Esport championships holding only prematch matches outside the default date range.
     * updateDateFilter narrows this list further.
     */
    private final List<Championship> esportChampionships = new ArrayList<>();
    /**
     * Null means no extra date filter is active, and readers then use esportChampionships
     * directly.
     */
    private List<Championship> dateFilteredChampionships;
    private final BalanceTracker updateDispatcher = new BalanceTracker();
    private final SocketSubscriber socketSubscriber = new SocketSubscriber(this);
    /**
     * The four profit caches are keyed by sport, championship, tournament and match id. buildTrees
     * seeds them from received data, and putProfits adds to them later.
     */
    private final SparseArrayCompat<Map<Integer, List<Profit>>> sportProfits = new SparseArrayCompat<>();
    private final SparseArrayCompat<Map<Integer, List<Profit>>> championshipProfits = new SparseArrayCompat<>();
    private final SparseArrayCompat<Map<Integer, List<Profit>>> tournamentProfits = new SparseArrayCompat<>();
    private final SparseArrayCompat<Map<Integer, List<Profit>>> matchProfits = new SparseArrayCompat<>();


    /**
     * Set only by buildPreMatchTrees after refreshTree with specific ids. While it is null,
     * getPreMatchSports, getChampionshipsWithChildren and getTournamentReference fall back to the
     * full prematch structures.
     */
    private Map<String, Sport> preMatchSports;
    private StakeMap<String, TreeReferences> preMatchTournamentTrees;

    /**
     * Null until buildLiveSportsCopy runs, and reset to null when live mode is switched off. While
     * it is non-null, addToCache appends new sports with live TV to it and deleteMatch removes
     * emptied sports from it.
     */
    private List<Sport> liveSportCopies = null;
    private CountDownTimer refreshTimer;
    private boolean liveMode = false;

    /**
     * One map serves both trees, so a type 2 match writes the same short-id entry twice.
     */
    private final HashMap<Integer, Integer> shortIdToMatchId = new HashMap<>();

    private SportTreeCache() {
    }

    /**
     * Scans the given championships for a tournament with this gid. The Sport, though, comes from
     * the tournament indexes, so a tournament found here but missing from both indexes still
     * yields null. The gid must not be null, because equals is called on it.
     */
    private TreeReferences findReferences(String tournamentId, List<Championship> championships) {
        for (Championship championship : championships) {
            if (championship.getTournaments() == null) {
                continue;
            }
            for (Tournament tournament : championship.getTournaments()) {
                if (tournamentId.equals(tournament.getGId())) {
                    Sport sport = getSportByTournamentGid(tournamentId);
                    if (sport != null) {
                        return new TreeReferences(sport, championship, tournament);
                    }
                }
            }
        }

        return null;
    }

    public static SportTreeCache getInstance() {
        return sharedInstance;
    }

    public static boolean isInLiveState() {
        // A null or any other state value gives false.
        Integer state = SportTreeCache.getInstance().stateLiveData.getValue();
        return state != null && state == 8;
    }

    @Override
    public void onConnected() {
        loadAllSports();
    }

    /**
     * Sends the tree request and, on a non-empty reply, builds both views before subscribing to
     * push events, so that pushed matches and deletions are applied to indexes that are already
     * filled. A null or empty data list leaves everything untouched and never sets the tree-loaded
     * flag.
     */
    private void loadInitialTree(List<Long> sportIds) {
        TreePayload payload = new TreePayload(1, 10, sportIds);
        TypeReference<ResponseModel<List<Sport>>> type = new TypeReference<ResponseModel<List<Sport>>>() {
        };

        ApiClient.getInstance().send(payload, type, new Callback<ResponseModel<List<Sport>>>() {
            @Override
            public void onResponse(Response<ResponseModel<List<Sport>>> response) {
                if (response.hasBody() && response.getBody() != null) {
                    List<Sport> sports = response.getBody().getData();

                    if (sports != null && !sports.isEmpty()) {
                        buildTrees(sports);
                        subscribeSocketEvents();
                        new Response<List<Sport>>().setBody(sports);
                        // postValue is used here and below because the reply callback may arrive
                        // on a background thread.
                        AppCache.getInstance().getTreeLoaded().postValue(true);
                        liveSportsLiveData.postValue(getSportsForDisplay());
                        sportsLiveData.postValue(getPreMatchSports());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Reloads only the prematch view: buildPreMatchTrees replaces preMatchSports and
     * preMatchTournamentTrees. The live view, the match indexes and allSports are left unchanged.
     * An empty reply or a failure changes nothing.
     */
    private void loadUpdatedTree(List<Long> sportIds) {
        TreePayload payload = new TreePayload(1, 10, sportIds);
        TypeReference<ResponseModel<List<Sport>>> type = new TypeReference<ResponseModel<List<Sport>>>() {
        };

        ApiClient.getInstance().send(payload, type, new Callback<ResponseModel<List<Sport>>>() {
            @Override
            public void onResponse(Response<ResponseModel<List<Sport>>> response) {
                if (response.hasBody() && response.getBody() != null) {
                    List<Sport> sports = response.getBody().getData();

                    if (sports != null && !sports.isEmpty()) {
                        buildPreMatchTrees(sports);
                        sportsLiveData.postValue(getPreMatchSports());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Walks the existing tree by gid, level by level, and attaches the incoming branch at the
     * first level that is missing. For example, if the sport and championship exist but the
     * tournament does not, the tournament is appended, both indexes get entries, event type 33 is
     * posted, and the sport's event count goes up. The 1008 handler builds the references as a
     * one-branch tree, so copying a child list from the new object attaches exactly that one
     * branch.
     */
    private synchronized void addToCache(TreeReferences references,
                                         Match match,
                                         SparseArrayCompat<TreeReferences> treeCache,
                                         StakeMap<String, TreeReferences> tournamentMap,
                                         Map<String, Sport> sportMap,
                                         List<Sport> sportList,
                                         UpdateEvent updateEvent) {

        // Skip period matches entirely
        if (match.isPeriod()) {
            return;
        }

        Sport existingSport = sportMap.get(references.getSport().getGId());
        Sport newSport = references.getSport();
        Championship newChampionship = references.getChampionship();
        Tournament newTournament = references.getTournament();

        // A new sport whose gid is null is dropped silently, and no event is posted.
        if (existingSport == null) {
            // Sport does not exist → add new sport
            if (newSport.getGId() != null) {
                sportMap.put(newSport.getGId(), newSport);
                treeCache.put(match.getId(), references);
                tournamentMap.put(references.getTournament().getGId(), references);
                sportList.add(newSport);
                AppLog.logMessage("Add Sport " + newSport.getName());
                // Only matches with live TV reach the live copies, the same filter
                // buildLiveSportsCopy applies.
                if (match.isHasLiveTv()) {
                    if (liveSportCopies != null) {
                        liveSportCopies.add(newSport);
                    }
                }
                updateEvents.postValue(updateEvent.setUpdateType(11));
            }
        } else {
            // Sport exists → check path deeper
            List<Championship> existingChampionships = existingSport.getChampionships();

            Championship existingChampionship = findChampionship(newChampionship, existingChampionships);
            if (existingChampionship == null) {
                // Championship does not exist → add new championship
                if (existingChampionships == null) {
                    // The existing sport had no list, so it takes over the new sport's one-element
                    // championship list.
                    existingSport.setChampionships(newSport.getChampionships());
                } else {
                    existingChampionships.add(newChampionship);
                }

                tournamentMap.put(references.getTournament().getGId(), references);
                treeCache.put(match.getId(), references);
                AppLog.logMessage("Add ChampionShip " + newSport.getName() + " -> " + newChampionship.getName());
                updateEvents.postValue(updateEvent.setUpdateType(22));
            } else {
                // Championship exists → check tournament
                Tournament existingTournament = findTournament(newTournament, existingChampionship.getTournaments());
                if (existingTournament == null) {
                    // Tournament does not exist → add new tournament
                    List<Tournament> tournaments = existingChampionship.getTournaments();

                    if (tournaments == null) {
                        // Same idea one level down: the new championship's one-element tournament
                        // list is adopted as a whole.
                        existingChampionship.setTournaments(newChampionship.getTournaments());
                    } else {
                        tournaments.add(newTournament);
                    }

                    tournamentMap.put(references.getTournament().getGId(), references);
                    treeCache.put(match.getId(), references);
                    AppLog.logMessage("Add Tournament " + newSport.getName() + " -> " + newChampionship.getName() + " -> " + newTournament.getName());
                    updateEvents.postValue(updateEvent.setUpdateType(33));
                } else {
                    // Tournament exists → check match
                    List<Match> existingMatches = existingTournament.getMatches();
                    // Adopting the incoming list brings in the new match, but the tournament's
                    // event count is not updated on this path.
                    if (existingMatches == null) {
                        // Tournament has no matches → set new list
                        existingTournament.setMatches(newTournament.getMatches());
                        updateEvents.postValue(updateEvent.setUpdateType(44));
                    } else {
                        // Tournament has matches → check if match is new
                        Match existingMatch = findMatch(match, existingMatches);
                        // A match already present (same id) adds nothing and posts no event. The
                        // index entry is still rewritten, though, and the sport's count is still
                        // incremented below.
                        if (existingMatch == null) {
                            // Match not found → add new match
                            existingMatches.add(match);
                            existingTournament.setEventsCount(existingTournament.getMatches().size());
                            updateEvents.postValue(updateEvent.setUpdateType(44));
                        }
                    }

                    treeCache.put(match.getId(), references);
                    AppLog.logMessage("Add Match " + newSport.getName() + " -> " + newChampionship.getName() + " -> " + newTournament.getName() + "->" + match.getId());

                }
            }

            // This runs on every path through the existing-sport branch, including the
            // duplicate-match case.
            existingSport.incrementEventsCount();
        }
    }

    /**
     * Builds a fresh references object that carries the match, so getMatchById can return it. The
     * short id is indexed here together with the match id.
     */
    private void putMatchReference(SparseArrayCompat<TreeReferences> treeCache,
                                   Sport sport,
                                   Championship championship,
                                   Tournament tournament,
                                   Match match
    ) {

        TreeReferences references = new TreeReferences(sport, championship, tournament);
        references.setMatch(match);
        treeCache.put(match.getId(), references);
        shortIdToMatchId.put(match.getShortId(), match.getId());
    }

    private void subscribeSocketEvents() {

        // new match together with its tournament, championship and sport
        ApiClient.getInstance().subscribe(1008, this.hashCode(),
                new TypeReference<ResponseModel<List<Object>>>() {
                },
                new Callback<ResponseModel<List<Object>>>() {

                    @Override
                    public void onResponse(Response<ResponseModel<List<Object>>> response) {
                        ObjectMapper mapper = new ObjectMapper();

                        if (response.getBody().getData() != null) {
                            Match match = mapper.convertValue(response.getBody().getData().get(0), Match.class);

                            // A period match returns before the other three entries are converted.
                            if (match.isPeriod()) {
                                return;
                            }

                            Tournament tournament = mapper.convertValue(response.getBody().getData().get(1), Tournament.class);
                            Championship championship = mapper.convertValue(response.getBody().getData().get(2), Championship.class);
                            Sport sport = mapper.convertValue(response.getBody().getData().get(3), Sport.class);
                            TreeReferences treeReferences = new TreeReferences(sport, championship, tournament);
                            treeReferences.setMatch(match);
                            // Each level's child list is replaced with a one-element list. That
                            // gives addToCache a single branch from sport down to this match.
                            List<Championship> championshipList = new ArrayList<>();
                            championshipList.add(championship);
                            sport.setChampionships(championshipList);
                            List<Tournament> tournamentList = new ArrayList<>();
                            tournamentList.add(tournament);
                            championship.setTournaments(tournamentList);
                            List<Match> matchList = new ArrayList<>();
                            matchList.add(match);
                            tournament.setMatches(matchList);
                            cacheMatch(treeReferences, match);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        AppLog.logError(throwable.getMessage());
                    }
                });


        // deleted match id
        ApiClient.getInstance().subscribe(1003, this.hashCode(),
                new TypeReference<ResponseModel<Integer>>() {
                },
                new Callback<ResponseModel<Integer>>() {

                    @Override
                    public void onResponse(Response<ResponseModel<Integer>> response) {
                        // A deletion is applied to the live tree first and then to the prematch
                        // tree. Both are attempted because a type 2 match is listed in both. The
                        // two other stores are told afterwards.
                        Integer matchId = response.hasBody() ? response.getBody().getData() : null;
                        if (matchId != null) {
                            deleteLiveMatch(matchId);
                            deletePreMatch(matchId);
                            SettingsStore.getInstance().onMatchDeleted(matchId);
                            PreferencesRedactor.getInstance().onMatchDeleted(matchId);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        AppLog.logError(throwable.getMessage());
                    }
                });


        // tournament events are subscribed but not handled
        ApiClient.getInstance().subscribe(1007, this.hashCode(),
                new TypeReference<ResponseModel<Tournament>>() {
                },
                new Callback<ResponseModel<Tournament>>() {

                    @Override
                    public void onResponse(Response<ResponseModel<Tournament>> response) {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });

        StakeProfitUpdater.subscribeAll();
    }

    /**
     * Removes the first match whose id equals the given one, and reports whether anything was
     * removed.
     */
    private boolean removeMatch(List<Match> matchList, Match matchForDelete) {

        for (int i = 0; i < matchList.size(); i++) {
            Match match = matchList.get(i);
            if (match.getId() == matchForDelete.getId()) {
                matchList.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Matches by gid. Entries with a null gid are never removed. The championship and sport
     * versions below follow the same rule.
     */
    private boolean removeTournament(List<Tournament> tournamentList, Tournament tournamentForDelete) {
        for (int i = 0; i < tournamentList.size(); i++) {

            Tournament tournament = tournamentList.get(i);
            if (tournament.getGId() != null && tournament.getGId().equals(tournamentForDelete.getGId())) {
                tournamentList.remove(i);
                return true;
            }
        }

        return false;
    }

    private boolean removeChampionship(List<Championship> championshipList, Championship championshipForDelete) {
        for (int i = 0; i < championshipList.size(); i++) {

            Championship championship = championshipList.get(i);
            if (championship.getGId() != null && championship.getGId().equals(championshipForDelete.getGId())) {
                championshipList.remove(i);
                return true;
            }
        }

        return false;
    }

    private boolean removeSport(List<Sport> sportList, Sport sportForDelete) {
        for (int i = 0; i < sportList.size(); i++) {

            Sport sport = sportList.get(i);

            if (sport.getGId() != null && sport.getGId().equals(sportForDelete.getGId())) {
                sportList.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Prunes the separately loaded prematch tree upward: first the match, then the tournament if
     * it is now empty, then the championship, then the sport (only from preMatchSports). Each step
     * overwrites the event type with the level it removed. Returns true whenever the match was
     * found and removed. deleteMatch uses that result to decide whether to post.
     */
    private boolean removeFromPreMatchTree(UpdateEvent updateEvent, Sport sport, Tournament tournament,
                                           Match match) {

        Sport preMatchSport = preMatchSports.get(sport.getGId());
        TreeReferences preMatchRef = preMatchTournamentTrees.get(tournament.getGId());

        if (preMatchSport != null && preMatchRef != null) {
            Championship championsChip = findChampionship(preMatchRef.getChampionship(), preMatchSport.getChampionships());

            if (championsChip != null) {
                Tournament preTournament = findTournament(preMatchRef.getTournament(), championsChip.getTournaments());
                if (preTournament == null) {
                    return false;
                }
                List<Match> matches = preTournament.getMatches();
                if (matches != null && removeMatch(matches, match)) {
                    List<Tournament> tournaments = championsChip.getTournaments();
                    // Example: a tournament holding one match loses it, so the tournament is
                    // removed and the type becomes 33. If the championship has no other
                    // tournament, it is removed too and the type becomes 22.
                    if (matches.isEmpty()) {

                        if (tournaments != null) {
                            removeTournament(tournaments, preTournament);
                            updateEvent.setUpdateType(33);
                            List<Championship> championships = preMatchSport.getChampionships();
                            if (tournaments.isEmpty()) {

                                if (championships != null) {
                                    removeChampionship(championships, championsChip);
                                    updateEvent.setUpdateType(22);

                                    if (championships.isEmpty()) {
                                        preMatchSports.remove(sport.getGId());
                                        updateEvent.setUpdateType(11);
                                    }
                                }
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resolves the stored references through sportMap and the gid finders, so the removal acts on
     * the objects currently in that tree. It removes the match and cascades up through empty
     * tournament, championship and sport. At most one event is posted, carrying the highest level
     * removed. Returns early without any change if the sport or championship cannot be found.
     */
    private synchronized void deleteMatch(TreeReferences references, List<Sport> sportList, Map<String, Sport> sportMap) {
        if (references == null) {
            return;
        }

        Sport sportForDelete = sportMap.get(references.getSport().getGId());
        if (sportForDelete == null) {
            return;
        }

        Championship championshipForDelete = references.getChampionship();
        List<Championship> championshipsForDelete = sportForDelete.getChampionships();


        championshipForDelete = findChampionship(championshipForDelete, championshipsForDelete);
        if (championshipForDelete == null) {
            return;
        }

        Tournament tournamentForDelete = references.getTournament();
        List<Tournament> tournamentList = championshipForDelete.getTournaments();
        tournamentForDelete = findTournament(tournamentForDelete, tournamentList);

        Match match = references.getMatch();

        if (match != null) {
            // The short-id entry is dropped as soon as the references carry a match, even if the
            // tournament is not found.
            shortIdToMatchId.remove(match.getShortId());
        }

        if (tournamentForDelete != null && match != null) {
            AppLog.logError("Deleted  >>>>> " +
                    sportForDelete.getName() + "" +
                    "  " + championshipForDelete.getName() +
                    " " + tournamentForDelete.getName() + " " +
                    (references.getMatch() != null ? (references.getMatch().getHomeCompetitorName() + "-" + references.getMatch().getAwayCompetitorName()) : ""));

            UpdateEvent updateEvent = new UpdateEvent(44,
                    sportForDelete.getGId(),
                    championshipForDelete.getGId(),
                    tournamentForDelete.getGId(),
                    match.getId(),
                    false,
                    match.getMatchType());


            boolean notify = true;
            // When a refreshed prematch tree exists and the event counts as prematch, that tree is
            // pruned first. If the match is not in it, notify becomes false and no event is
            // posted. Cascade steps further down overwrite the type set there.
            if (preMatchSports != null && preMatchTournamentTrees != null && updateEvent.isPreMatch()) {
                notify = removeFromPreMatchTree(updateEvent, sportForDelete, tournamentForDelete, match);
            }

            List<Match> matches = tournamentForDelete.getMatches();
            if (matches != null) {

                boolean matchRemoved = removeMatch(matches, match);
                AppLog.logError("Deleted >>>>> match  = " + matchRemoved);

                // The count is reset to the size that remains, whether or not the removal
                // succeeded.
                tournamentForDelete.setEventsCount(tournamentForDelete.getMatches().size());

                if (matches.isEmpty() && tournamentList != null) {

                    boolean isTournamentRemoved = removeTournament(tournamentList, tournamentForDelete);
                    if (isTournamentRemoved) {
                        updateEvent.setUpdateType(33);
                    }
                    AppLog.logError("Deleted >>>>> tournament  = " + isTournamentRemoved);

                    List<Championship> championshipList = sportForDelete.getChampionships();

                    if (tournamentList.isEmpty() && championshipList != null) {
                        boolean isChampionshipRemoved = removeChampionship(championshipList, championshipForDelete);

                        if (isChampionshipRemoved) {
                            updateEvent.setUpdateType(22);
                        }

                        AppLog.logError("Deleted  >>>>> championship = " + isChampionshipRemoved);
                        if (championshipList.isEmpty()) {
                            // The sport is removed from the map, the list and, when present, the
                            // live copies, so none of them keeps an emptied sport.
                            AppLog.logError("Deleted >>>>> sport = " + sportMap.remove(sportForDelete.getGId()));
                            removeSport(sportList, sportForDelete);

                            if (liveSportCopies != null) {
                                removeSport(liveSportCopies, sportForDelete);
                            }

                            updateEvent.setUpdateType(11);
                        }
                    }
                }

                if (notify) {
                    updateEvents.postValue(updateEvent);
                }

            }

        }

        // Runs whenever the sport and championship resolve, even if the match or tournament was
        // missing.
        sportForDelete.decrementEventCount();

        // remove emptied tournament from championship childList
        List<ChampionshipChild> childList = championshipForDelete.getChildList();
        if (!childList.isEmpty() && tournamentForDelete != null && tournamentForDelete.getMatches() != null
                && tournamentForDelete.getMatches().isEmpty()) {
            childList.remove(tournamentForDelete);
        }
    }

    private void deleteLiveMatch(Integer matchId) {
        // The references are looked up before the index entry is removed. The entry is removed
        // even if deleteMatch returned early.
        deleteMatch(liveTrees.get(matchId), filteredSportList, sportsWithChampionships);
        liveTrees.remove(matchId);
    }

    private void deletePreMatch(Integer matchId) {
        deleteMatch(preMatchTrees.get(matchId), fullSportList, allSports);
        preMatchTrees.remove(matchId);
    }

    /**
     * Splits each received sport into the original, which becomes the prematch view after type 1
     * matches are removed, and a copy that collects type 1 and type 2 matches for the live view.
     * Example: a tournament with A (type 1) and B (type 0). A is appended to the copy and indexed
     * in liveTrees, then removed from the original. B is indexed in preMatchTrees. Both trees keep
     * the tournament. allSports, the indexes and the profit caches are only overwritten per key
     * here, never cleared.
     */
    private void buildTrees(List<Sport> sports) {

        long startTimeMin = SportIdMapper.getDateRangeStart();
        long startTimeMax = SportIdMapper.getDateRangeEnd();

        this.esportChampionships.clear();
        this.filteredChampionships.clear();

        List<Sport> sportsWithChamp = new ArrayList<>();
        Iterator<Sport> sportIterator = sports.iterator();

        while (sportIterator.hasNext()) {
            Sport sport = sportIterator.next();

            // cache sport
            if (sport.getGId() != null) {
                // A sport is registered before its children are checked. It is removed again at
                // the end if all its championships are pruned.
                this.allSports.put(sport.getGId(), sport);

                Map<Integer, List<Profit>> profits = sport.getProfits();

                if (profits != null && !profits.isEmpty()) {
                    sportProfits.put(sport.getId(), profits);
                }
            }

            List<Championship> championships = sport.getChampionships();

            // A sport without a championship list stays in allSports and fullSportList but gets no
            // live copy.
            if (championships == null) {
                continue;
            }

            Sport sportCopy = new Sport(sport);
            List<Championship> sportCopyChampionships = sportCopy.getChampionships();
            Iterator<Championship> championshipIterator = championships.iterator();

            while (championshipIterator.hasNext()) {
                Championship championship = championshipIterator.next();

                Map<Integer, List<Profit>> champProfits = championship.getProfits();

                if (champProfits != null && !champProfits.isEmpty()) {
                    championshipProfits.put(championship.getId(), champProfits);
                }

                Championship championshipCopy = new Championship(championship);
                Championship newESportChampionship = null;
                Championship newESportWithDateChampionship = null;

                if (sport.isFromESportIds()) {
                    // newESportWithDateChampionship -> live esport matches and prematch ones inside the date range
                    // newESportChampionship -> prematch esport matches outside the date range
                    newESportChampionship = new Championship(championship);
                    newESportWithDateChampionship = new Championship(championship);
                }

                List<Tournament> tournaments = championship.getTournaments();
                // Because this continues before the pruning step, such a championship stays in the
                // original tree and never reaches the copy.
                if (tournaments == null) {
                    // a championship without tournaments is skipped
                    continue;
                }

                Iterator<Tournament> tournamentIterator = tournaments.iterator();

                while (tournamentIterator.hasNext()) {
                    Tournament tournament = tournamentIterator.next();
                    // Likewise, a tournament with a null match list stays in the original tree and
                    // is not indexed.
                    if (tournament.getMatches() == null) {
                        // a tournament without matches is skipped
                        continue;
                    }

                    Map<Integer, List<Profit>> tourProfits = tournament.getProfits();

                    if (tourProfits != null && !tourProfits.isEmpty()) {
                        tournamentProfits.put(tournament.getId(), tourProfits);
                    }

                    Tournament copyTournament = new Tournament(tournament);
                    Tournament esportTournamentForDate = null;
                    Tournament esportTournamentWithoutDate = null;


                    if (sport.isFromESportIds()) {
                        esportTournamentForDate = new Tournament(tournament);
                        esportTournamentWithoutDate = new Tournament(tournament);
                    }

                    // cache tournament
                    tournamentTreesByGid.put(tournament.getGId(), new TreeReferences(sport, championship, tournament));
                    filteredTournamentTrees.put(tournament.getGId(), new TreeReferences(sportCopy, championshipCopy, copyTournament));
                    tournamentGidById.put(tournament.getId(), tournament.getGId());

                    List<Match> matches = tournament.getMatches();
                    List<Match> copyMatches = copyTournament.getMatches();

                    Iterator<Match> matchIterator = matches.iterator();
                    while (matchIterator.hasNext()) {
                        Match match = matchIterator.next();

                        Map<Integer, List<Profit>> matchProfit = match.getProfits();

                        if (matchProfit != null && !matchProfit.isEmpty()) {
                            matchProfits.put(match.getId(), matchProfit);
                        }

                        if (match.getMatchType() == 1) {
                            // put to liveTrees
                            if (copyMatches != null) {
                                copyMatches.add(match);
                                putMatchReference(liveTrees, sportCopy, championshipCopy, copyTournament, match);
                                if (sport.isFromESportIds() && esportTournamentForDate != null) {
                                    esportTournamentForDate.addMatch(match);
                                }
                            }
                            // Removing through the iterator keeps the loop valid while the
                            // original tournament's match list shrinks.
                            matchIterator.remove(); // live matches are dropped from the prematch tree
                        } else if (match.getMatchType() == 2) {
                            // put to both live and prematch  trees
                            if (copyMatches != null) {
                                copyMatches.add(match);
                                putMatchReference(liveTrees, sportCopy, championshipCopy, copyTournament, match);
                                putMatchReference(preMatchTrees, sport, championship, tournament, match);
                            }
                        } else {
                            // put to prematch only
                            putMatchReference(preMatchTrees, sport, championship, tournament, match);
                            if (sport.isFromESportIds()) {
                                // Both ends of the date range count as inside.
                                if (match.getStartDate() >= startTimeMin && match.getStartDate() <= startTimeMax) {
                                    if (esportTournamentForDate != null) {
                                        esportTournamentForDate.addMatch(match);
                                    }
                                } else {
                                    if (esportTournamentWithoutDate != null) {
                                        esportTournamentWithoutDate.addMatch(match);
                                    }
                                }
                            }
                        }
                    }

                    // Copies are attached to their parents only when non-empty, so the live view
                    // never shows an empty tournament, championship or sport.
                    if (!CollectionUtils.isEmpty(copyMatches)) {
                        if (championshipCopy.getTournaments() != null) {
                            championshipCopy.getTournaments().add(copyTournament);
                        }
                    }

                    if (esportTournamentForDate != null && newESportWithDateChampionship != null) {
                        if (!CollectionUtils.isEmpty(esportTournamentForDate.getMatches())) {
                            newESportWithDateChampionship.addTournament(esportTournamentForDate);
                        }
                    }

                    if (esportTournamentWithoutDate != null && newESportChampionship != null) {
                        if (!CollectionUtils.isEmpty(esportTournamentWithoutDate.getMatches())) {
                            newESportChampionship.addTournament(esportTournamentWithoutDate);
                        }
                    }

                    // Pruning the originals bottom-up is what drops a tournament, championship or
                    // sport whose matches were all type 1.
                    if (CollectionUtils.isEmpty(tournament.getMatches())) {
                        tournamentIterator.remove();
                    }
                }

                if (!CollectionUtils.isEmpty(championshipCopy.getTournaments())) {
                    if (sportCopyChampionships != null) {
                        sportCopyChampionships.add(championshipCopy);
                    }
                }

                if (CollectionUtils.isEmpty(championship.getTournaments())) {
                    championshipIterator.remove();
                }

                if (newESportWithDateChampionship != null) {
                    if (!CollectionUtils.isEmpty(newESportWithDateChampionship.getTournaments())) {
                        filteredChampionships.add(newESportWithDateChampionship);
                    }
                }

                if (newESportChampionship != null) {
                    if (!CollectionUtils.isEmpty(newESportChampionship.getTournaments())) {
                        esportChampionships.add(newESportChampionship);
                    }
                }
            }

            if (!CollectionUtils.isEmpty(sportCopyChampionships)) {
                if (sportCopy.getGId() != null) {
                    sportsWithChamp.add(sportCopy);
                    this.sportsWithChampionships.put(sportCopy.getGId(), sportCopy);
                }
            }

            if (CollectionUtils.isEmpty(sport.getChampionships())) {
                sportIterator.remove();
                this.allSports.remove(sport.getGId());
            }
        }

        // The sport lists are replaced in place, not reassigned, so references other code already
        // holds stay valid.
        this.filteredSportList.clear();
        this.filteredSportList.addAll(sportsWithChamp);
        this.fullSportList.clear();
        this.fullSportList.addAll(sports);
    }

    /**
     * The filter starts at the end of the default range. A non-positive end date switches the
     * extra filter off, and getEsportChampionships then falls back to the unfiltered esport list.
     */
    public void updateDateFilter(int filterDays) {
        long startDate = SportIdMapper.getDateRangeEnd();
        long endDate = SportIdMapper.getFilterEndDate(filterDays, startDate);

        if (endDate > 0) {
            filterChampionshipsByDate(startDate, endDate);
        } else {
            dateFilteredChampionships = null;
        }
    }

    /**
     * Builds new championship and tournament copies from esportChampionships that keep only
     * matches whose start date passes AmountFormatter.isInRange. Containers left empty are not
     * added. The result replaces dateFilteredChampionships on every call.
     */
    private void filterChampionshipsByDate(long filterStartDat, long filterEndDate) {
        dateFilteredChampionships = new ArrayList<>();
        for (Championship championship : esportChampionships) {
            Championship copyChampionship = new Championship(championship);
            if (CollectionUtils.isEmpty(championship.getTournaments())) {
                continue;
            }

            for (Tournament tournament : championship.getTournaments()) {
                Tournament copyTournament = new Tournament(tournament);
                if (CollectionUtils.isEmpty(tournament.getMatches())) {
                    continue;
                }

                for (Match match : tournament.getMatches()) {
                    if (AmountFormatter.isInRange(match.getStartDate(), filterStartDat, filterEndDate)) {
                        copyTournament.addMatch(match);
                    }
                }

                if (!CollectionUtils.isEmpty(copyTournament.getMatches())) {
                    copyChampionship.addTournament(copyTournament);
                }
            }

            if (!CollectionUtils.isEmpty(copyChampionship.getTournaments())) {
                dateFilteredChampionships.add(copyChampionship);
            }
        }

    }

    /**
     * The argument is looked up as a match id in the two match indexes. The prematch entry wins,
     * so for a type 2 match the original championship is returned.
     */
    public Championship getChampionshipById(int id) {
        TreeReferences ref = this.preMatchTrees.get(id);
        TreeReferences refLive = this.liveTrees.get(id);

        if (ref != null) {
            return ref.getChampionship();
        }

        if (refLive != null) {
            return refLive.getChampionship();
        }

        return null;
    }

    /**
     * Rebuilds only the refreshed prematch structures from a new reply. Live matches (type 1) are
     * stripped and empty tournaments, championships and sports are pruned. Each tournament is
     * indexed before its matches are stripped, so a tournament that ends up pruned still has an
     * entry in preMatchTournamentTrees.
     */
    private void buildPreMatchTrees(List<Sport> sports) {
        this.preMatchSports = new StakeMap<>();
        this.preMatchTournamentTrees = new StakeMap<>();

        Iterator<Sport> sportIterator = sports.iterator();

        while (sportIterator.hasNext()) {
            Sport sport = sportIterator.next();

            if (sport.getGId() != null) {
                this.preMatchSports.put(sport.getGId(), sport);
            }

            List<Championship> championships = sport.getChampionships();

            if (championships == null) {
                continue;
            }

            Iterator<Championship> championshipIterator = championships.iterator();

            while (championshipIterator.hasNext()) {
                Championship championship = championshipIterator.next();

                List<Tournament> tournaments = championship.getTournaments();
                if (tournaments == null) {
                    // a championship without tournaments is skipped
                    continue;
                }

                Iterator<Tournament> tournamentIterator = tournaments.iterator();

                while (tournamentIterator.hasNext()) {
                    Tournament tournament = tournamentIterator.next();
                    if (tournament.getMatches() == null) {
                        // a tournament without matches is skipped
                        continue;
                    }

                    // put prematch reference
                    this.preMatchTournamentTrees.put(tournament.getGId(), new TreeReferences(sport, championship, tournament));

                    Iterator<Match> matchIterator = tournament.getMatches().iterator();
                    while (matchIterator.hasNext()) {
                        Match match = matchIterator.next();
                        if (match.getMatchType() == 1) {
                            matchIterator.remove(); // remove live match from preMatchTrees
                        }
                    }

                    if (CollectionUtils.isEmpty(tournament.getMatches())) {
                        tournamentIterator.remove();
                    }
                }

                if (CollectionUtils.isEmpty(championship.getTournaments())) {
                    championshipIterator.remove();
                }
            }

            if (CollectionUtils.isEmpty(sport.getChampionships())) {
                sportIterator.remove();
                this.preMatchSports.remove(sport.getGId());
            }

        }
    }

    /**
     * Returns a new Sport with only the matches that have live TV, and drops every tournament and
     * championship left empty. A null input gives an empty Sport, not null. Called on every
     * live-mode read in getChampionshipsBySportGid, so each call builds new objects.
     */
    private Sport copyLiveSport(Sport sport) {
        Sport result = new Sport();

        if (sport != null) {
            result.cloneObject(sport);

            List<Championship> championships = sport.getChampionships();

            if (championships != null) {
                for (int i = 0; i < championships.size(); i++) {
                    Championship championship = championships.get(i);
                    Championship championshipCopy = new Championship();
                    championshipCopy.cloneObject(championship);

                    List<Tournament> tournaments = championship.getTournaments();
                    if (tournaments != null) {
                        for (int j = 0; j < tournaments.size(); j++) {

                            Tournament tournament = tournaments.get(j);
                            Tournament tournamentCopy = new Tournament();
                            tournamentCopy.cloneObject(tournament);

                            List<Match> matches = tournament.getMatches();
                            if (matches != null) {
                                for (int k = 0; k < matches.size(); k++) {
                                    Match match = matches.get(k);
                                    if (match.isHasLiveTv()) {
                                        tournamentCopy.addMatch(match);
                                    }
                                }

                                if (tournamentCopy.getMatches() != null && !tournamentCopy.getMatches().isEmpty()) {
                                    championshipCopy.addTournament(tournamentCopy);
                                }
                            }
                        }
                    }

                    if (championshipCopy.getTournaments() != null && !championshipCopy.getTournaments().isEmpty()) {
                        result.addChampionship(championshipCopy);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds liveSportCopies from filteredSportList with the same live-TV filter as copyLiveSport.
     * A sport is kept even when no championship remains. setValue is called once per sport, so
     * this must run on the main thread. An empty source list leaves an empty copy list and
     * publishes nothing.
     */
    public void buildLiveSportsCopy() {
        liveSportCopies = new ArrayList<>();

        for (int sportIndex = 0; sportIndex < filteredSportList.size(); sportIndex++) {
            Sport sport = filteredSportList.get(sportIndex);
            if (sport == null) {
                continue;
            }

            Sport sportCopy = new Sport();
            sportCopy.cloneObject(sport);

            List<Championship> championships = sport.getChampionships();

            if (championships != null) {
                for (int championshipIndex = 0; championshipIndex < championships.size(); championshipIndex++) {
                    Championship championship = championships.get(championshipIndex);
                    Championship championshipCopy = new Championship();
                    championshipCopy.cloneObject(championship);

                    List<Tournament> tournaments = championship.getTournaments();
                    if (tournaments != null) {
                        for (int tournamentIndex = 0; tournamentIndex < tournaments.size(); tournamentIndex++) {

                            Tournament tournament = tournaments.get(tournamentIndex);
                            Tournament tournamentCopy = new Tournament();
                            tournamentCopy.cloneObject(tournament);

                            List<Match> matches = tournament.getMatches();
                            if (matches != null) {
                                for (int matchIndex = 0; matchIndex < matches.size(); matchIndex++) {
                                    Match match = matches.get(matchIndex);

                                    if (match.isHasLiveTv()) {
                                        tournamentCopy.addMatch(match);
                                    }
                                }

                                if (tournamentCopy.getMatches() != null && !tournamentCopy.getMatches().isEmpty()) {
                                    championshipCopy.addTournament(tournamentCopy);
                                }
                            }
                        }
                    }

                    if (championshipCopy.getTournaments() != null && !championshipCopy.getTournaments().isEmpty()) {
                        sportCopy.addChampionship(championshipCopy);
                    }
                }
            }

            liveSportCopies.add(sportCopy);
            liveSportsLiveData.setValue(getSportsForDisplay());
        }
    }

    /**
     * Dispatches a pushed match by type. The initial event type 22 is overwritten by addToCache
     * before any post. A type 1 match is first deleted from the prematch tree, so a match moving
     * from prematch to live is not listed in both. For type 2, the same references and event go
     * into both trees, so a level missing in both ends up with the same instances in each. Any
     * other type is ignored.
     */
    private synchronized void cacheMatch(TreeReferences references, Match match) {
        UpdateEvent updateEvent = new UpdateEvent(22,
                references.getSport().getGId(),
                references.getChampionship().getGId(),
                references.getTournament().getGId(),
                match.getId(),
                true,
                match.getMatchType());

        // match type: 0 prematch, 1 live, 2 both
        switch (match.getMatchType()) {
            case 0:
                AppLog.logMessage("Pre Match ");
                addToCache(references,
                        match,
                        preMatchTrees,
                        tournamentTreesByGid,
                        allSports,
                        fullSportList,
                        updateEvent);

                shortIdToMatchId.put(match.getShortId(), match.getId());

                break;
            case 1:
                AppLog.logMessage("Live ");

                deletePreMatch(match.getId());

                addToCache(references,
                        match,
                        liveTrees,
                        filteredTournamentTrees,
                        sportsWithChampionships,
                        filteredSportList,
                        updateEvent);

                shortIdToMatchId.put(match.getShortId(), match.getId());

                break;
            case 2:
                AppLog.logMessage("Both ");

                addToCache(references,
                        match,
                        liveTrees,
                        filteredTournamentTrees,
                        sportsWithChampionships,
                        filteredSportList,
                        updateEvent);

                addToCache(references,
                        match,
                        preMatchTrees,
                        tournamentTreesByGid,
                        allSports,
                        fullSportList,
                        updateEvent);

                shortIdToMatchId.put(match.getShortId(), match.getId());
                break;
        }
    }

    /**
     * setValue needs the main thread. Turning live mode on rebuilds nothing. Until
     * buildLiveSportsCopy runs, getSportsForDisplay returns the unsorted filteredSportList.
     */
    public void setLiveMode(boolean isLive) {
        this.liveMode = isLive;
        if (!isLive) {
            liveSportCopies = null;
            liveSportsLiveData.setValue(getSportsForDisplay());
        }
        liveModeLiveData.setValue(isLive);
    }

    /**
     * The callback is invoked only when the response has a body. On failure it is never invoked
     * and only a warning is logged.
     */
    public void requestMatch(BasePayload<MatchesV1Payload> payload, ResultCallback<Match> resultCallback) {
        ApiClient.getInstance().send(payload, new TypeReference<ResponseModel<Match>>() {
                },
                new Callback<ResponseModel<Match>>() {

                    @Override
                    public void onResponse(Response<ResponseModel<Match>> response) {
                        if (response.hasBody()) {
                            resultCallback.onResult(response.getBody().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        AppLog.logWarning("Live Match By ID is null");
                    }
                });
    }

    public void addUpdateListener(SportsUpdateListener listener) {
        updateDispatcher.setListener(listener);
    }

    public void removeUpdateListener(SportsUpdateListener listener) {
        updateDispatcher.removeListener(listener);
    }

    /**
     * Same contract as requestMatch: without a body or on failure, the callback is never called.
     */
    public void fetchMatches(BasePayload<MatchesV1Payload> payload, ResultCallback<List<Match>> resultCallback) {

        ApiClient.getInstance().send(payload, new TypeReference<ResponseModel<List<Match>>>() {
                },
                new Callback<ResponseModel<List<Match>>>() {

                    @Override
                    public void onResponse(Response<ResponseModel<List<Match>>> response) {
                        if (response.hasBody()) {
                            resultCallback.onResult((response.getBody().getData()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        AppLog.logWarning(throwable.getMessage());
                    }
                });
    }

    /**
     * The one-element list with 0, the same list loadAllSports sends, drops the refreshed prematch
     * tree so getters fall back to allSports and fullSportList. Any other list, including an empty
     * one, triggers a prematch reload.
     */
    public void refreshTree(List<Long> changedSportIds) {
        if (changedSportIds.size() == 1 && changedSportIds.get(0) == 0) {
            synchronized (this) {
                preMatchSports = null;
                preMatchTournamentTrees = null;
            }
            sportsLiveData.setValue(getPreMatchSports());
            return;
        }

        loadUpdatedTree(changedSportIds);
    }

    /**
     * putProfits returns a map only when it created a new one. Only then is the map attached to
     * the object. If a map already existed, it is updated in place and the object's profits are
     * not reassigned.
     */
    public void setSportProfits(int id, List<Profit> profits, Sport sport) {
        Map<Integer, List<Profit>> profitMap = putProfits(sportProfits, id, profits, sport.getId());
        if (profitMap != null) {
            sport.setProfits(profitMap);
        }
    }

    public void setTournamentProfits(int id, List<Profit> profits, Tournament tournament) {
        Map<Integer, List<Profit>> profitMap = putProfits(tournamentProfits, id, profits, tournament.getId());

        if (profitMap != null) {
            tournament.setProfits(profitMap);
        }
    }

    public void setMatchProfits(int id, List<Profit> profits, Match match) {
        Map<Integer, List<Profit>> profitMap = putProfits(matchProfits, id, profits, match.getId());

        if (profitMap != null) {
            match.setProfits(profitMap);
        }
    }

    /**
     * Example: with no entry for id 7, a new map {profitId: profits} is stored under 7 and
     * returned. A second call for 7 adds to that stored map and returns null.
     */
    public Map<Integer, List<Profit>> putProfits(SparseArrayCompat<Map<Integer, List<Profit>>> cache,
                                                 int profitId,
                                                 List<Profit> profits,
                                                 int associatedId) {

        Map<Integer, List<Profit>> profitMap = cache.get(associatedId);

        if (profitMap == null) {
            profitMap = new StakeMap<>();
            profitMap.put(profitId, profits);
            cache.put(associatedId, profitMap);
        } else {
            profitMap.put(profitId, profits);
            profitMap = null;
        }

        return profitMap;
    }

    /**
     * The missing-data request is only made if one of the three app-cache values is still unset.
     */
    public void requestMissingData() {
        if (AppCache.getInstance().getPrimaryData().getValue() == null
                || AppCache.getInstance().getSecondaryData().getValue() == null
                || AppCache.getInstance().getTertiaryData().getValue() == null) {
            socketSubscriber.requestMissingData();
        }
    }

    /**
     * Asks for the tree with a single id 0.
     */
    public void loadAllSports() {
        List<Long> ids = new ArrayList<>();
        ids.add(0L);
        loadInitialTree(ids);
    }

    /**
     * Reads the live view. In live mode it returns a filtered copy that is rebuilt on each call.
     * Otherwise it returns the sport's own list. An unknown gid gives null.
     */
    public List<Championship> getChampionshipsBySportGid(String sportGid) {
        Sport sport = this.sportsWithChampionships.get(sportGid);

        if (sport != null) {
            if (liveMode) {
                sport = copyLiveSport(sport);
            }

            return sport.getChampionships();
        }

        return null;
    }

    /**
     * Live mode without copies returns filteredSportList without sorting, unlike the other two
     * branches.
     */
    public List<Sport> getSportsForDisplay() {
        if (!liveMode) {
            return BetSorter.sortByOrderAndName(this.filteredSportList);
        } else if (liveSportCopies != null) {
            return BetSorter.sortByOrderAndName(liveSportCopies);
        } else {
            return filteredSportList;
        }
    }

    public Sport findSportByGid(String sportGid, boolean liveSport) {
        Map<String, Sport> map = liveSport ? sportsWithChampionships : allSports;
        return map.get(sportGid);
    }

    /**
     * The original-object index is checked first, so the live copy is returned only when the
     * original index has no entry.
     */
    public Sport getSportByTournamentGid(String tournamentGId) {
        TreeReferences referenceRef = tournamentTreesByGid.get(tournamentGId);
        TreeReferences filteredRef = filteredTournamentTrees.get(tournamentGId);

        if (referenceRef != null) {
            return referenceRef.getSport();
        }

        if (filteredRef != null) {
            return filteredRef.getSport();
        }

        return null;
    }

    /**
     * Prematch is checked first, so a type 2 match resolves to the original sport and not its live
     * copy.
     */
    public Sport getSportByMatchId(int matchId) {
        TreeReferences ref = this.preMatchTrees.get(matchId);
        TreeReferences refLive = this.liveTrees.get(matchId);

        if (ref != null) {
            return ref.getSport();
        }

        if (refLive != null) {
            return refLive.getSport();
        }

        return null;
    }

    /**
     * The argument is a match id, not a tournament id, with prematch checked first.
     */
    public Tournament getTournamentById(int matchId) {
        TreeReferences ref = this.preMatchTrees.get(matchId);
        TreeReferences refLive = this.liveTrees.get(matchId);

        if (ref != null) {
            return ref.getTournament();
        }

        if (refLive != null) {
            return refLive.getTournament();
        }

        return null;
    }

    /**
     * Returns the match stored in the references by putMatchReference or by the 1008 handler. An
     * unknown id gives null.
     */
    public Match getMatchById(int matchId) {
        TreeReferences ref = this.preMatchTrees.get(matchId);
        TreeReferences refLive = this.liveTrees.get(matchId);

        if (ref != null) {
            return ref.getMatch();
        }

        if (refLive != null) {
            return refLive.getMatch();
        }

        return null;
    }

    /**
     * Null when the short id was never indexed or has been deleted.
     */
    public Integer getMatchIdByShortId(int shortId) {
        return shortIdToMatchId.get(shortId);
    }

    private Match findMatch(Match match, List<Match> matches) {
        if (matches != null) {
            for (int i = 0; i < matches.size(); i++) {
                Match item = matches.get(i);
                if (match.getId() == item.getId()) {
                    return item;
                }
            }
        }
        return null;
    }

    // Drops matches that already started from the prematch tree; returns the earliest start time and the remaining matches
    Pair<Long, List<Match>> findEarliestMatchTime(List<Match> matches) {
        // A start date of 0 counts as Long.MAX_VALUE, so such a match is never deleted and never
        // lowers the earliest time.
        List<Match> upcomingMatches = new ArrayList<>();
        long earliestTime = Long.MAX_VALUE;
        for (Match match : matches) {
            long time;
            if (match.getStartDate() != 0L) {
                time = DateFormatter.toDate(match.getStartDate() / 10000L).getTime();
            } else {
                time = Long.MAX_VALUE;
            }
            // Matches already started are deleted from the prematch tree and left out of the
            // result.
            if (time < DateFormatter.toDate(System.currentTimeMillis()).getTime()) {
                deletePreMatch(match.getId());
            } else {
                upcomingMatches.add(match);
            }
            // Deleted matches are still compared, so the earliest time can lie in the past.
            // Example: start times of now minus 5 and now plus 10 give the first match deleted,
            // earliest now minus 5, and only the second match remaining. An empty input gives
            // Long.MAX_VALUE and an empty list.
            if (time < earliestTime) {
                earliestTime = time;
            }
        }
        return new Pair<>(earliestTime, upcomingMatches);
    }

    /**
     * Matches by gid. An item with a null gid never matches, and null is returned when the list is
     * null.
     */
    private Tournament findTournament(Tournament tournament, List<Tournament> tournamentList) {
        if (tournamentList != null) {
            for (int i = 0; i < tournamentList.size(); i++) {
                Tournament item = tournamentList.get(i);
                if (item.getGId() != null && item.getGId().equals(tournament.getGId())) {
                    return item;
                }
            }
        }
        return null;
    }

    private Championship findChampionship(Championship championship, List<Championship> championshipList) {
        if (championshipList != null) {
            for (int i = 0; i < championshipList.size(); i++) {
                Championship ch = championshipList.get(i);

                if (ch.getGId() != null && ch.getGId().equals(championship.getGId())) {
                    return ch;
                }
            }
        }
        return null;
    }

    public List<Sport> getPreMatchSports() {
        // A sorted copy: the feed thread and the screens both ask for it while the feed changes the lists.
        List<Sport> result = new ArrayList<>(preMatchSports == null ? fullSportList : preMatchSports.values());
        return BetSorter.sortByOrderAndName(result);
    }

    public MutableLiveData<List<Sport>> getLiveSportsLiveData() {
        return liveSportsLiveData;
    }

    public MutableLiveData<List<Sport>> getSportsLiveData() {
        return sportsLiveData;
    }

    /**
     * Returns the date-filtered list when updateDateFilter has set one, and the unfiltered esport
     * list otherwise.
     */
    public List<Championship> getEsportChampionships() {
        return this.dateFilteredChampionships == null ? this.esportChampionships : this.dateFilteredChampionships;
    }

    public List<Championship> getFilteredChampionships() {
        return this.filteredChampionships;
    }

    /**
     * Searches the same list getEsportChampionships would return.
     */
    public TreeReferences findReferencesByGid(String tournamentId) {
        return findReferences(tournamentId, dateFilteredChampionships == null ? esportChampionships : dateFilteredChampionships);
    }

    public Map<Integer, List<Profit>> getSportProfits(int id) {
        return sportProfits.get(id);
    }

    public Map<Integer, List<Profit>> getChampionshipProfits(int id) {
        return championshipProfits.get(id);
    }

    public Map<Integer, List<Profit>> getTournamentProfits(int id) {
        return tournamentProfits.get(id);
    }

    public Map<Integer, List<Profit>> getMatchProfits(int id) {
        return matchProfits.get(id);
    }

    /**
     * Fills each championship's child list with a snapshot copy of its tournaments. deleteMatch
     * later prunes emptied tournaments from that snapshot. The championships list returned is the
     * tree's own list, not a copy. A blank gid, an empty map or an unknown sport gives null.
     */
    public List<Championship> getChampionshipsWithChildren(String sportGid) {
        if (TextUtils.isEmpty(sportGid)) {
            return null;
        }

        Map<String, Sport> sportMap = preMatchSports == null ? allSports : this.preMatchSports;
        if (sportMap.isEmpty()) {
            return null;
        }

        Sport sport = sportMap.get(sportGid);

        if (sport == null) {
            return null;
        }

        List<Championship> championships = sport.getChampionships();
        if (championships != null) {
            for (int i = 0; i < championships.size(); i++) {
                Championship championship = championships.get(i);
                if (championship != null) {
                    List<Tournament> tournaments = championship.getTournaments();
                    if (tournaments != null) {
                        championship.setChildList(new ArrayList<>(tournaments));
                    }
                }
            }
        }

        return championships;
    }

    void clearPendingUpdates() {
        this.updateDispatcher.stopTracking();
    }

    /**
     * Acts only when a general config is loaded. The cache is cleared before the socket is
     * disconnected and its listener removed.
     */
    public void disconnectSocket() {
        if (AppSession.getInstance().getGeneralConfig() != null) {
            AppLog.logError("## Disconnect Socket");
            clearCache();
            ApiClient.getInstance().disconnect();
            ApiClient.getInstance().setListener(null);
        }
    }

    /**
     * Closes the jackpot socket, again only when a general config is loaded.
     */
    public void disconnectJackpotSocket() {
        if (AppSession.getInstance().getGeneralConfig() != null) {
            AppLog.logError("## Disconnect jackpot   Socket");
            JackpotSocketClient.getInstance().close();
        }
    }

    void unsubscribeSocket() {
        socketSubscriber.unsubscribe();
    }

    public void subscribeSocket() {
        socketSubscriber.subscribe();
    }

    public void pauseSocket() {
        socketSubscriber.pause();
    }

    public void startRealtimeUpdates() {
        this.socketSubscriber.startUpdates();
    }

    public void stopUpdates() {
        this.updateDispatcher.start();
    }

    public void unsubscribeUpdates() {
        this.updateDispatcher.refreshBalance();
    }

    public LiveData<Integer> getStateLiveData() {
        return this.stateLiveData;
    }

    public LiveData<Boolean> getLiveModeLiveData() {
        return this.liveModeLiveData;
    }

    public LiveData<UpdateEvent> getUpdateEvents() {
        return this.updateEvents;
    }

    public boolean isLiveMode() {
        return this.liveMode;
    }

    public TreeReferences getTournamentReference(String tournamentGId) {
        return (preMatchTournamentTrees != null ? preMatchTournamentTrees : tournamentTreesByGid).get(tournamentGId);
    }

    public Tournament getTournament(String tournamentGId) {
        TreeReferences references = getTournamentReference(tournamentGId);
        return references == null ? null : references.getTournament();
    }

    public String getTournamentGidById(int tournamentId) {
        return tournamentGidById.get(tournamentId);
    }

    /**
     * One-shot two-minute timer with no tick work. When it finishes, it disconnects both sockets,
     * clears the cache and pending updates, and tells the subscriber about the disconnect.
     */
    public void startRefreshTimer(LifecycleOwner owner, Context context) {
        refreshTimer = new CountDownTimer(120000L, 120000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                disconnectSocket();
                disconnectJackpotSocket();
                clearPendingUpdates();

                socketSubscriber
                        .onDisconnected();
            }
        }.start();
    }

    /**
     * Does nothing unless a timer is pending. Cancelling before the two minutes run out keeps the
     * cache and socket. It also unsubscribes, forwards to the dispatcher and cancels all
     * notifications.
     */
    public void stopRefreshTimer(LifecycleOwner owner, Context context) {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
            unsubscribeSocket();
            stopUpdates();
            NotificationCanceller.cancelAll(context);
        }
    }

    /**
     * setValue needs the main thread. isInLiveState reads this value.
     */
    public void setLiveState(int state) {
        stateLiveData.setValue(state);
    }

    /**
     * Clears the shared app cache, both sport maps, all four tree indexes, both esport lists and
     * the short-id map. The two sport lists, the profit caches, tournamentGidById, the refreshed
     * prematch tree and the live copies are left as they are.
     */
    public void clearCache() {
        AppCache.getInstance().clear();
        this.allSports.clear();
        this.sportsWithChampionships.clear();

        this.preMatchTrees.clear();
        this.liveTrees.clear();

        this.tournamentTreesByGid.clear();
        this.filteredTournamentTrees.clear();

        this.filteredChampionships.clear();
        this.esportChampionships.clear();

        this.shortIdToMatchId.clear();
    }

    /**
     * Receives the data from a reply that has a body. It is not called when a request fails.
     */
    public interface ResultCallback<T> {
        void onResult(T res);
    }

}
