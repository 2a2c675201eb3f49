/*
 * Callback that receives the adapter position and model of a clicked notification row.
 */
package com.selvetia.totogaming.application.notification;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

interface NotificationClickListener {
    void onItemClick(int position, NotificationModel model);
}
