package net.elvilio;

/**
 * Told when the jackpot socket finished handling a stats frame.
 */
public interface Completion {

    void onComplete();
}
