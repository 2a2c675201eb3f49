/*
 * Holds one shared instance that screens use to pass values to each other. The opening screen
 * calls a setter, and the opened screen reads the value back through the matching getter. Each
 * value stays until a setter replaces it, and passing null clears it. Several getters and setters
 * are aliases: three names reach the match field, and three setters plus three getters share the
 * deposit item. Only the tournaments LiveData and the favorite subject notify anyone of changes;
 * every other field is a plain reference that is read on demand.
 */
package notification;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.details.sections.livetv.PipParams;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

import period.PeriodItem;

import z5.NotificationStore;

/**
 * App-wide holder of the objects one screen hands to the next (selected deposit or withdrawal
 * method, filter requests, the match or stake on show, picker lists ...). The opening screen sets
 * a value, the opened screen reads it and clears it when it goes away.
 */
public final class NotificationHandler {

    /**
     * Created eagerly when the class loads; getInstance and instance both return this same object.
     */
    private static final NotificationHandler INSTANCE = new NotificationHandler();
    /**
     * One static stream for the whole app. As a PublishSubject it delivers only the pairs emitted
     * after a subscriber joins and replays nothing earlier.
     */
    private static final PublishSubject<Pair<Boolean, Integer>> FAVORITE_SUBJECT = PublishSubject.create();

    /**
     * The only observable state here. The field itself is never reassigned, and LiveData keeps the
     * latest list for observers that attach later.
     */
    private final MutableLiveData<List<SportTournamentInfo>> tournaments = new MutableLiveData<>();
    /**
     * Untyped list of picker items; getItems returns it as is, and getCities views the same list
     * as BaseData.
     */
    private List<?> items;
    private Object listener;
    private SportTournamentInfo sportTournamentInfo;
    private List<PeriodItem> periodItems;
    private Stake stake;
    private Match match;
    private UserOrderPayload orderPayload;
    private GetDepositTransactionRequest depositRequest;
    private WithdrawalItem selectedWithdrawal;
    private DepositItem depositItem;
    private PipParams pipParams;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private NotificationHandler() {
    }

    public static NotificationHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Alias of getInstance that returns the same object.
     */
    public static NotificationHandler instance() {
        return INSTANCE;
    }

    /** Favorite changes as (favorite, match id) pairs. */
    public static PublishSubject<Pair<Boolean, Integer>> getFavoriteSubject() {
        return FAVORITE_SUBJECT;
    }

    /** Keeps a received push message for MainActivity, which opens the screen it points to. */
    public void handleNotification(NotificationData notificationData) {
        // Nothing is kept in this class; the data is handed straight to NotificationStore's shared
        // instance.
        NotificationStore.getInstance().setNotificationData(notificationData);
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public List<?> getItems() {
        return items;
    }

    @SuppressWarnings("unchecked")
    public List<? extends BaseData> getCities() {
        // Unchecked cast with no element check. If other item types were stored, the
        // ClassCastException appears only when an element is read as BaseData.
        return (List<? extends BaseData>) items;
    }

    public MutableLiveData<List<SportTournamentInfo>> getTournaments() {
        return tournaments;
    }

    /**
     * Writes the field that getSportTournamentInfo reads; the two names differ but share one
     * value.
     */
    public void setSelectedTournament(SportTournamentInfo tournament) {
        this.sportTournamentInfo = tournament;
    }

    public SportTournamentInfo getSportTournamentInfo() {
        return sportTournamentInfo;
    }

    public void setPeriodItems(List<PeriodItem> periodItems) {
        this.periodItems = periodItems;
    }

    public List<PeriodItem> getPeriodItems() {
        return periodItems;
    }

    public void setStake(Stake stake) {
        this.stake = stake;
    }

    public Stake getStake() {
        return stake;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public Match getMatch() {
        return match;
    }

    /**
     * Same field as getMatch and getSelectedMatch.
     */
    public Match getCurrentMatch() {
        return match;
    }

    /**
     * Same field as getMatch.
     */
    public Match getSelectedMatch() {
        return match;
    }

    public void setOrderPayload(UserOrderPayload orderPayload) {
        this.orderPayload = orderPayload;
    }

    public UserOrderPayload getOrderPayload() {
        return orderPayload;
    }

    public void setDepositRequest(GetDepositTransactionRequest request) {
        this.depositRequest = request;
    }

    /**
     * Writes the same field as setDepositRequest, so whichever of the two runs last wins.
     */
    public void setTransactionRequest(GetDepositTransactionRequest request) {
        this.depositRequest = request;
    }

    public GetDepositTransactionRequest getDepositRequest() {
        return depositRequest;
    }

    public void setSelectedWithdrawal(WithdrawalItem withdrawal) {
        this.selectedWithdrawal = withdrawal;
    }

    public WithdrawalItem getSelectedWithdrawal() {
        return selectedWithdrawal;
    }

    /**
     * Same field as getSelectedWithdrawal.
     */
    public WithdrawalItem getSelectedItem() {
        return selectedWithdrawal;
    }

    public void setDepositItem(DepositItem depositItem) {
        this.depositItem = depositItem;
    }

    /**
     * Alias of setDepositItem; all three deposit setters overwrite one field.
     */
    public void setSelectedDeposit(DepositItem depositItem) {
        this.depositItem = depositItem;
    }

    /**
     * Alias of setDepositItem.
     */
    public void setSelectedPayment(DepositItem depositItem) {
        this.depositItem = depositItem;
    }

    public DepositItem getDepositItem() {
        return depositItem;
    }

    /**
     * The three deposit getters return the same object, whichever setter stored it.
     */
    public DepositItem getSelectedDeposit() {
        return depositItem;
    }

    public DepositItem getSelectedPayment() {
        return depositItem;
    }

    /**
     * Picture-in-picture parameters kept for the next screen to read.
     */
    public void setPipParams(PipParams pipParams) {
        this.pipParams = pipParams;
    }

    public PipParams getPipParams() {
        return pipParams;
    }
}
