/*
 * Receives parser output: odds lists from frames whose id is not 2, and Stats from frames with id
 * 2.
 */
package net.elvilio;

import java.util.List;

public interface ResultListener {

    void onItems(List<OddsEntry> Items);


    void onStats(Stats Stats);
}
