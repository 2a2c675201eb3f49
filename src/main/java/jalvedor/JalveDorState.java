/*
 * Holds one app-wide bet slip state: getInstance always hands out the same static object,
 * annotated fields map to JSON keys, and unknown keys are ignored. Two SparseArrays keyed by bet
 * types 0 to 3 keep a separate odd and a separate input text for each type. currentBetType picks
 * which slot the odd and input-stake methods read and write. Some setters send data-binding
 * notifications and the plain setters send none. copyFrom adopts another instance's values and map
 * objects, and reset restores defaults with fresh maps.
 */
package jalvedor;

import android.util.SparseArray;

import androidx.databinding.BaseObservable;

import app.velderio.AmountFormatter;

import com.selvetia.totogaming.model.rest.data.response.bet.UpdatedStake;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable state object holding the current bet slip state.
 * <p>
 * Observable with data binding support.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JalveDorState extends BaseObservable {

    // ═══════════════════════════════════════════════════════════════════════════
    //  CONSTANTS
    // ═══════════════════════════════════════════════════════════════════════════

    private static final JalveDorState EMPTY = new JalveDorState();

    // ═══════════════════════════════════════════════════════════════════════════
    //  STATE FIELDS
    // ═══════════════════════════════════════════════════════════════════════════

    private SparseArray<Double> oddsByBetType = createOddsMap();

    @JsonProperty(value = "languageID")
    private int languageId;

    @JsonProperty(value = "currentBetType")
    private int currentBetType;
    @JsonProperty(value = "selectedBonusType")
    private int selectedBonusType;
    @JsonProperty(value = "selectedSystemIndex")
    private int selectedSystemIndex;

    @JsonProperty(value = "totalOdds")
    private double totalOdds;
    /**
     * systemBet has no setter here; only copyFrom and reset change it.
     */
    private boolean systemBet;

    /**
     * Starts true on a new object, while reset sets it to false.
     */
    @JsonProperty(value = "acceptOddChanges")
    private boolean acceptOddChanges = true;

    @JsonProperty(value = "acceptHigherOddsChanges")
    private boolean acceptHigherOddsChanges = false;

    /**
     * Follows acceptHigherOddsChanges whenever setAcceptHigherOddsChanges runs; copyFrom and reset
     * do not change it.
     */
    @JsonProperty(value = "FactorChangesHigher")
    private boolean factorChangesHigher = false;

    @JsonProperty(value = "stakesList")
    private List<Stake> stakesList;
    private boolean multiBet;

    @JsonProperty(value = "superTotoNumbers")
    private List<Integer> superTotoNumbers;

    private String orderNumber;

    @JsonProperty(value = "possibleWining")
    private String possibleWinning;

    /**
     * Holds the raw stake text for each bet type; entries start as null and are written only
     * through putInputStake.
     */
    @JsonProperty(value = "inputStake")
    private SparseArray<String> inputStake = createInputStakeMap();

    // ═══════════════════════════════════════════════════════════════════════════
    //  PRIVATE HELPERS
    // ═══════════════════════════════════════════════════════════════════════════

    private void putInputStake(String input) {
        // Keyed by the current bet type, so the text goes into the slot that getInputStake reads
        // until the type changes.
        this.inputStake.put(currentBetType, input);
        notifyPropertyChanged(154);
    }

    /**
     * Linear search: returns the first stake whose id matches, or null when the list is null,
     * empty or has no match.
     */
    private Stake getStakeById(long stakeId) {
        if (stakesList == null || stakesList.isEmpty()) {
            return null;
        }
        for (Stake stake : stakesList) {
            if (stake.getId() == stakeId) {
                return stake;
            }
        }
        return null;
    }

    private static SparseArray<Double> createOddsMap() {
        // Anonymous SparseArray subclass with an instance initializer, so keys 0 to 3 each start
        // at 0.0 and getCurrentOdd finds an entry for each of those types.
        return new SparseArray<Double>() {{
            put(1, 0.0);
            put(3, 0.0);
            put(2, 0.0);
            put(0, 0.0);
        }};
    }

    private static SparseArray<String> createInputStakeMap() {
        return new SparseArray<String>() {{
            put(1, null);
            put(3, null);
            put(2, null);
            put(0, null);
        }};
    }

    /**
     * Returns the singleton instance.
     */
    public static JalveDorState getInstance() {
        // Always the same object, created once when the class loads; reset and copyFrom change it
        // in place.
        return EMPTY;
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  GETTERS
    // ═══════════════════════════════════════════════════════════════════════════

    public boolean isFactorChangesHigher() {
        return factorChangesHigher;
    }

    public boolean isSystemBet() {
        return systemBet;
    }

    public boolean isMultiBet() {
        return multiBet;
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  STATE OPERATIONS
    // ═══════════════════════════════════════════════════════════════════════════

    public void copyFrom(JalveDorState other) {
        if (other != null) {
            this.languageId = other.getLanguageId();
            this.currentBetType = other.getCurrentBetType();
            this.selectedBonusType = other.getSelectedBonusType();
            this.selectedSystemIndex = other.getSelectedSystemIndex();
            this.systemBet = other.isSystemBet();
            this.acceptOddChanges = other.isAcceptOddChanges();
            this.acceptHigherOddsChanges = other.isAcceptHigherOddsChanges();
            this.stakesList = other.getStakesList();
            this.multiBet = other.isMultiBet();
            this.superTotoNumbers = other.getSuperTotoNumbers();
            this.orderNumber = other.getOrderNumber();
            this.totalOdds = other.getTotalOdds();
            this.possibleWinning = other.getPossibleWinning();
            // The maps, like stakesList and superTotoNumbers, are taken by reference, not copied,
            // so later puts through either object show in both until one of them calls reset. No
            // change notification is sent.
            this.inputStake = other.inputStake;
            this.oddsByBetType = other.oddsByBetType;
        }
    }

    public void reset() {
        // New maps replace the old ones instead of clearing them, so an object that shared them
        // through copyFrom keeps its entries.
        this.inputStake = createInputStakeMap();
        this.oddsByBetType = createOddsMap();

        this.languageId = 0;
        this.currentBetType = 0;
        this.selectedBonusType = 0;
        this.selectedSystemIndex = 0;

        this.totalOdds = 0.0d;
        this.systemBet = false;
        this.acceptOddChanges = false;
        this.acceptHigherOddsChanges = false;
        this.stakesList = null;
        this.multiBet = false;
        this.superTotoNumbers = null;
        this.orderNumber = null;
        this.possibleWinning = null;

        notifyChange();
    }

    public void setAcceptHigherOddsChanges(boolean value) {
        this.acceptHigherOddsChanges = value;
        setFactorChangesHigher(value);
        notifyPropertyChanged(1);
    }

    public void setAcceptOddChanges(boolean value) {
        this.acceptOddChanges = value;
        notifyPropertyChanged(2);
    }

    public void setCurrentBetType(int value) {
        this.currentBetType = value;
        // The first id is the one putInputStake sends, since getInputStake now reads a different
        // slot.
        notifyPropertyChanged(154);
        notifyPropertyChanged(153);
    }

    public JalveDorState setFactorChangesHigher(boolean value) {
        this.factorChangesHigher = value;
        return this;
    }

    public void updateSingleOdd(double value) {
        this.oddsByBetType.put(currentBetType, value);
        SettingsStore settingsStore = SettingsStore.getInstance();
        settingsStore.setStakeAmount(value);
        // getCurrentOdd reads back the value just stored, so text is kept only for a positive
        // value: 2.5 stores its formatted text, while 0 or a negative value sets the slot to null.
        // putInputStake notifies first, then notifyChange refreshes all bindings.
        putInputStake(getCurrentOdd() > 0.0d ? AmountFormatter.formatInput(value) : null);
        notifyChange();
    }

    public void updateOddWithText(double value, String input) {
        this.oddsByBetType.put(currentBetType, value);
        SettingsStore.getInstance().setStakeAmount(value);
        // Keeps the typed text when the value is positive or the text is exactly "0.", so a user
        // typing 0.5 still sees "0." while the parsed value is 0; plain "0" clears the slot. input
        // is read only when the value is not positive, and it must then be non-null.
        putInputStake(getCurrentOdd() > 0.0d || input.equals("0.") ? input : null);
        notifyChange();
    }

    public void setLanguageId(int value) {
        this.languageId = value;
    }

    public void setPossibleWinning(String possibleWinning) {
        this.possibleWinning = possibleWinning;
    }

    public void setMultiBet(boolean multiBet) {
        this.multiBet = multiBet;
    }

    public void setSelectedBonusType(int selectedBonusType) {
        this.selectedBonusType = selectedBonusType;
        notifyPropertyChanged(281);
    }

    public void setSelectedSystemIndex(int selectedSystemIndex) {
        this.selectedSystemIndex = selectedSystemIndex;
        notifyPropertyChanged(284);
    }

    public void setStakesList(List<Stake> stakeList) {
        this.stakesList = stakeList;
    }

    public void setSuperTotoNumbers(List<Integer> superTotoNumbers) {
        this.superTotoNumbers = superTotoNumbers;
    }

    public int getTypeCode() {
        // 0 gives 1, 1 gives 3, 2 gives 2, and any other value, including 3, gives 0.
        switch (currentBetType) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  STANDARD GETTERS / SETTERS
    // ═══════════════════════════════════════════════════════════════════════════

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getCurrentBetType() {
        return currentBetType;
    }

    public void setTotalOdds(double totalOdds) {
        this.totalOdds = totalOdds;
    }

    public boolean isTournament() {
        return SettingsStore.isTournament();
    }

    public double getCurrentOdd() {
        // Returns 0 when the map is missing or empty, or has no entry for the current type;
        // SparseArray.get returns null for a missing key, and this is checked before unboxing.
        if (oddsByBetType == null || oddsByBetType.size() <= 0 || oddsByBetType.get(currentBetType) == null) {
            return 0;
        }
        return oddsByBetType.get(currentBetType);
    }

    public void updateStakes(ArrayList<UpdatedStake> updatedStakeList) {
        // The result follows the order of updatedStakeList. Ids not found are skipped, and current
        // stakes not named in the update are dropped. An id repeated in the update adds the same
        // object twice. The kept stakes are the existing objects, updated in place with the new
        // factor and argument.
        List<Stake> newList = new ArrayList<>(updatedStakeList.size());
        for (UpdatedStake uStake : updatedStakeList) {
            Stake stake = getStakeById(uStake.getStakeID());
            if (stake == null) continue;
            stake.setFactorUpdate(uStake.getFactor());
            stake.setArgument(uStake.getArgument());
            newList.add(stake);
        }
        this.stakesList = new ArrayList<>(newList);
    }

    public String getInputStake() {
        return inputStake.get(currentBetType);
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getPossibleWinning() {
        return possibleWinning;
    }

    public int getSelectedBonusType() {
        return selectedBonusType;
    }

    public int getSelectedSystemIndex() {
        return selectedSystemIndex;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public List<Stake> getStakesList() {
        return stakesList;
    }

    public List<Integer> getSuperTotoNumbers() {
        return superTotoNumbers;
    }

    public double getTotalOdds() {
        return totalOdds;
    }

    public boolean isAcceptHigherOddsChanges() {
        return acceptHigherOddsChanges;
    }

    public boolean isAcceptOddChanges() {
        return acceptOddChanges;
    }

    /**
     * Depends only on its argument: 1 gives 0, 2 gives 2, and every other value gives 1.
     */
    public int mapSystemTypeCode(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 2;
            default:
                return 1;
        }
    }
}
