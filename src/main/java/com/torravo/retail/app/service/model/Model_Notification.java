package com.torravo.retail.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one customer notification shown by NotificationAdapter. It is not the ktpl list
 * wrapper service.model.notification.Model_Notification. Every value is a string, and a key missing
 * from the JSON leaves its field null.
 */
public class Model_Notification {
    @SerializedName("notification_id")
    @Expose
    private String notification_id;
    @SerializedName("notification_title")
    @Expose
    private String notification_title;
    @SerializedName("notification_description")
    @Expose
    private String notification_description;
    @SerializedName("notification_type")
    @Expose
    private String notification_type;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    public String getNotification_id() {
        return notification_id;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public String getNotification_description() {
        return notification_description;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public String getEventId() {
        return eventId;
    }

    public String getVendorId() {
        return vendorId;
    }
}
