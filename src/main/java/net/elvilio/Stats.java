/*
 * Plain holder for a decoded summary frame. BinaryMessageParser fills it from positions 0 to 4 as
 * total, won, lost, finished and payout.
 */
package net.elvilio;

public class Stats extends BaseEntry {

    private int total;
    private int won;
    private int lost;
    private boolean finished;
    /**
     * Read with asFloatValue, so a payout sent as a MessagePack integer makes the parser throw.
     */
    private double payout;

    public int getTotal() {
        return total;
    }

    public int getWon() {
        return won;
    }

    public int getLost() {
        return lost;
    }

    public double getPayout() {
        return payout;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWon(int won) {
        this.won = won;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setPayout(double payout) {
        this.payout = payout;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
