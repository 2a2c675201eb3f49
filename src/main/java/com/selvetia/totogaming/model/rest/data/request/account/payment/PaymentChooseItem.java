package com.selvetia.totogaming.model.rest.data.request.account.payment;

/**
 * One entry of a payment choice list (bank, amount, bet shop, card). It carries a numeric id or a
 * string id, the title shown, and for cards a param with the unlocked card number. Id -1 marks an
 * entry that can't be removed.
 */
public class PaymentChooseItem implements java.io.Serializable {

    private int id;

    private String stringId;

    private final String title;

    private String param;

    private String unlockedCardNumber;

    public PaymentChooseItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public PaymentChooseItem(String stringId, String title) {
        this.stringId = stringId;
        this.title = title;
    }

    public PaymentChooseItem(String stringId, String title, String param, String unlockedCardNumber) {
        this.stringId = stringId;
        this.title = title;
        this.param = param;
        this.unlockedCardNumber = unlockedCardNumber;
    }

    public int getId() {
        return id;
    }

    public String getStringId() {
        return stringId;
    }

    public String getTitle() {
        return title;
    }

    public String getParam() {
        return param;
    }

    public String getUnlockedCardNumber() {
        return unlockedCardNumber;
    }
}
