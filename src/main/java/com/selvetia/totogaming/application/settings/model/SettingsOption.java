package com.selvetia.totogaming.application.settings.model;

/**
 * One choice of a settings list (a language, an odd format, a reminder time): its shown name, its
 * value, the code of the setting it belongs to, its id and whether it is the current choice.
 */
public final class SettingsOption implements java.io.Serializable {

    private final String name;
    private final String value;
    private final int code;
    private int id;
    private boolean selected;

    public SettingsOption(String name, String value, int code) {
        this.name = name;
        this.value = value;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
