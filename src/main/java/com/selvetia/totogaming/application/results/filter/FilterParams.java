/*
 * Holds the query parameters for the results country request as a string map, plus a Calendar date
 * range kept beside it for the filter screen. The constructor fills LanguageId from
 * AppPreferences, StartDate from 1 January 2000 and EndDate from now as timestamp strings, but
 * leaves the Calendar fields null until setDates is called. Setters return this for chaining.
 */
package com.selvetia.totogaming.application.results.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppPreferences;
import app.velderio.DateFormatter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class FilterParams {

    /**
     * getParams returns this same map, so later setter calls change what the next load sends.
     */
    private final Map<String, String> params;
    private Calendar startDate;
    private Calendar endDate;

    private FilterParams() {
        params = new HashMap<>();

        final Calendar start = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        setLanguageId(AppPreferences.getLanguageId());
        // Only the date is set, so hour, minute and second stay those of the current time.
        start.set(2000, Calendar.JANUARY, 1);

        final String startDate = String.valueOf(DateFormatter.toTimestamp(start));
        final String endDate = String.valueOf(DateFormatter.toTimestamp(end));

        setStartDate(startDate);
        setEndDate(endDate);
    }

    @NonNull
    public static FilterParams create() {
        return new FilterParams();
    }

    @NonNull
    public Map<String, String> getParams() {
        return params;
    }

    @Nullable
    Calendar getEndDate() {
        return endDate;
    }

    @Nullable
    Calendar getStartDate() {
        return startDate;
    }

    /**
     * Leaves the StartDate and EndDate strings untouched; callers set those separately.
     */
    void setDates(@NonNull final Calendar startDate, @NonNull final Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    FilterParams setEndDate(@NonNull final String endDate) {
        params.put("EndDate", endDate);
        return this;
    }

    public FilterParams setLanguageId(final int languageId) {
        params.put("LanguageId", Integer.toString(languageId));
        return this;
    }

    @NonNull
    public FilterParams setSportId(final int value) {
        params.put("SportId", Integer.toString(value));
        return this;
    }

    FilterParams setStartDate(@NonNull final String startDate) {
        params.put("StartDate", startDate);
        return this;
    }

}
