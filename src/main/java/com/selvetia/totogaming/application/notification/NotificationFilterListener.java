/*
 * Callback that receives the chosen type code and the start and end dates.
 */
package com.selvetia.totogaming.application.notification;

import java.util.Calendar;

interface NotificationFilterListener {
    void onFilterChanged(int type, Calendar startDate, Calendar endDate);
}
