package results;

/** A data update an activity publishes to its fragments through DataObservable. */
public class DataEvent {
}
