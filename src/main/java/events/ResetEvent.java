package events;

/**
 * Names the screen that asks for a data reset, e.g. after a deposit.
 */
public final class ResetEvent {

    private final String source;

    private ResetEvent(String source) {
        this.source = source;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSource() {
        return source;
    }

    public static final class Builder {
        private String source;

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public ResetEvent build() {
            return new ResetEvent(source);
        }
    }
}
