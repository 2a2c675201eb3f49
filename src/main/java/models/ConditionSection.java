/*
 * Holds a titled section and its condition rows; the list is stored as passed and returned as is
 * by getRows.
 */
package models;

import java.util.List;

public class ConditionSection {
    private String mTitle;
    private List<ConditionRow> mRows;

    public ConditionSection(String title, List<ConditionRow> rows) {
        mTitle = title;
        mRows = rows;
    }

    public String getTitle() { return mTitle; }
    public List<ConditionRow> getRows() { return mRows; }
}
