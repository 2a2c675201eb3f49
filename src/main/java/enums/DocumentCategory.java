package enums;

/**
 * Category sent with an uploaded document.
 */
public enum DocumentCategory {
    Identity(1);

    private final int value;

    DocumentCategory(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
