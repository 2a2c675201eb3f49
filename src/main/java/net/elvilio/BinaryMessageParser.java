/*
 * Decodes one MessagePack frame received by JackpotSocketClient into stats or odds entries and
 * pushes them to callbacks. A frame is an array: element 0 is an integer id, and element 1 is a
 * binary blob that is itself MessagePack. Id 2 yields one Stats object, sent to the ResultListener
 * and then to the Completion. Any other id yields a list of OddsEntry, sent first to the
 * ItemsCallback and then to the ResultListener. The method is synchronized on the class, so only
 * one frame is decoded at a time.
 */
package net.elvilio;

import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ArrayValue;
import org.msgpack.value.ImmutableArrayValue;

final class BinaryMessageParser {

    synchronized static <T> void parseBinary(final ByteString byteString,
                                             final ResultListener resultListener,
                                             final Completion completion,
                                             final SparseArray<SparseArray<Object>> pendingByKey,
                                             final JackpotSocketClient.ItemsCallback itemsCallback) throws IOException {
        final MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(byteString.toByteArray());
        final ArrayValue value = unpacker.unpackValue().asArrayValue();

        // A frame whose first element is not an integer, or whose second is not binary, is dropped
        // without any callback.
        if (!value.get(0).isIntegerValue()) {
            return;
        }

        final int id = value.get(0).asIntegerValue().toInt();

        if (!value.get(1).isBinaryValue()) {
            return;
        }

        if (id == 2) {
            // The stats body is read by position: 0 total, 1 won, 2 lost, 3 finished flag, 4
            // payout as a float. A value of another type at any position throws out of the method,
            // and no listener is called.
            final ImmutableArrayValue body = (ImmutableArrayValue)
                    MessagePack.newDefaultUnpacker(value.get(1).asBinaryValue().asByteArray()).unpackValue();

            final Stats stats = new Stats();
            stats.setTotal(body.get(0).asIntegerValue().toInt());
            stats.setWon(body.get(1).asIntegerValue().toInt());
            stats.setLost(body.get(2).asIntegerValue().toInt());
            stats.setFinished(body.get(3).asBooleanValue().getBoolean());
            stats.setPayout(body.get(4).asFloatValue().toDouble());

            if (resultListener != null) {
                resultListener.onStats(stats);
            }
            // Completion is signalled only after stats, never after odds.
            if (completion != null) {
                completion.onComplete();
            }

        } else {
            final ArrayValue body = MessagePack.newDefaultUnpacker(value.get(1).asBinaryValue().asByteArray()).unpackValue().asArrayValue();
            final List<OddsEntry> oddsEntryList = new ArrayList<>();
            // Each body element is one entry array read by position: 0, 1 and 2 are integers for
            // first, second and third, and 3 is the odds float. Extra positions are ignored and
            // missing ones keep the defaults, so [5, 7, 9] gives odds 0.0.
            for (int i = 0; i < body.size(); i++) {
                final ArrayValue oddsBody = body.get(i).asArrayValue();
                final OddsEntry oddsEntry = new OddsEntry();

                for (int j = 0; j < oddsBody.size(); j++) {
                    if (j == 0) {
                        oddsEntry.setFirst(oddsBody.get(j).asIntegerValue().toInt());
                    } else if (j == 1) {
                        oddsEntry.setSecond(oddsBody.get(j).asIntegerValue().toInt());
                    } else if (j == 2) {
                        oddsEntry.setThird(oddsBody.get(j).asIntegerValue().toInt());
                    } else if (j == 3) {
                        oddsEntry.setOdds(oddsBody.get(j).asFloatValue().toDouble());
                    }

                }
                oddsEntryList.add(oddsEntry);
            }
            // itemsCallback is called without a null check, so a caller must pass one.
            // JackpotSocketClient passes setItems, which makes this list its stored items.
            itemsCallback.onItems(oddsEntryList);
            if (resultListener != null) {
                resultListener.onItems(oddsEntryList);
            }
        }
    }
}
