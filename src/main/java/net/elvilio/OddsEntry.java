/*
 * Plain holder for one decoded odds row: three integers and a double that BinaryMessageParser
 * fills by position.
 */
package net.elvilio;

/**
 * Represents response entry.
 */
public class OddsEntry extends BaseEntry {

    /**
     * Filled from position 3 of the row; it stays 0.0 when the row is shorter.
     */
    private double odds;
    private int first;
    private int second;
    private int third;
    private Boolean flag = null;

    public double getOdds() {
        return odds;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
