package document;

/**
 * Identity document kinds a client can upload, with the ids the backend uses for them.
 */
public enum DocumentType {
    PASSPORT(1, "Passport"),
    ID_CARD(2, "ID card"),
    DRIVING_LICENSE(3, "Driving license"),
    SELFIE(4, "Selfie"),
    BANK_CARD(5, "Bank card");

    private final int id;
    private final String name;

    DocumentType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
