/*
 * Mutable leaderboard row: place, predicted count, prize amount and name, winner count and winner
 * id, each filled through its own setter.
 */
package models;

public class LeaderBoardEntry {
    /**
     * No constructor sets any field, so numbers read as zero and strings as null until their
     * setters run.
     */
    private int mPlace;
    private int mPredictedCount;
    private double mPrizeAmount;
    private String mPrizeName;
    private int mWinnerCount;
    private String mWinnerId;

    public int getPlace() { return mPlace; }
    public void setPlace(int place) { mPlace = place; }
    public int getPredictedCount() { return mPredictedCount; }
    public void setPredictedCount(int predictedCount) { mPredictedCount = predictedCount; }
    public double getPrizeAmount() { return mPrizeAmount; }
    public void setPrizeAmount(double prizeAmount) { mPrizeAmount = prizeAmount; }
    public String getPrizeName() { return mPrizeName; }
    public void setPrizeName(String prizeName) { mPrizeName = prizeName; }
    public int getWinnerCount() { return mWinnerCount; }
    public void setWinnerCount(int winnerCount) { mWinnerCount = winnerCount; }
    public String getWinnerId() { return mWinnerId; }
    public void setWinnerId(String winnerId) { mWinnerId = winnerId; }
}
