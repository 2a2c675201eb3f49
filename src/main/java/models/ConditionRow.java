/*
 * Holds one label and value pair, fixed at construction, for a row of a conditions section.
 */
package models;

public class ConditionRow {
    private String mLabel;
    private String mValue;

    public ConditionRow(String label, String value) {
        mLabel = label;
        mValue = value;
    }

    public String getLabel() { return mLabel; }
    public String getValue() { return mValue; }
}
