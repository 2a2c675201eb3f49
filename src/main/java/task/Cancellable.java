package task;

/**
 * Work a screen started and stops when it goes away (a load, a subscription, a progress dialog).
 */
public interface Cancellable {

    void cancel();
}
