/*
 * Holds one notification as Gson reads it from JSON: title, description, id, redirect type id,
 * type, image URL and creation time. All of these are kept as raw strings, with no parsing or
 * checks here. A local read flag rides alongside them.
 */
package com.torravo.retail.app.service.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_NotificationData {
    @SerializedName("notification_title")
    @Expose
    private String notification_title;
    @SerializedName("notification_description")
    @Expose
    private String notification_description;
    /**
     * The id is a String, so equality and ordering are textual. For example, "10" sorts before
     * "9".
     */
    @SerializedName("notification_id")
    @Expose
    private String notification_id;
    @SerializedName("redirection_typeid")
    @Expose
    private String redirection_typeid;
    @SerializedName("notification_type")
    @Expose
    private String notification_type;
    @SerializedName("notification_img_url")
    @Expose
    private String notification_img_url;
    /**
     * Stored exactly as received. Any parsing of the date format happens outside this class.
     */
    @SerializedName("notification_created_at")
    @Expose
    private String notification_created_at;
    private boolean isNotificationRead;

    public String getNotification_title() {
        return notification_title;
    }

    public void setNotification_title(String notification_title) {
        this.notification_title = notification_title;
    }

    public String getNotification_description() {
        return notification_description;
    }

    public void setNotification_description(String notification_description) {
        this.notification_description = notification_description;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getRedirection_typeid() {
        return redirection_typeid;
    }

    public void setRedirection_typeid(String redirection_typeid) {
        this.redirection_typeid = redirection_typeid;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public String getNotification_img_url() {
        return notification_img_url;
    }

    public void setNotification_img_url(String notification_img_url) {
        this.notification_img_url = notification_img_url;
    }

    public String getNotification_created_at() {
        return notification_created_at;
    }

    public void setNotification_created_at(String notification_created_at) {
        this.notification_created_at = notification_created_at;
    }

    public boolean isNotificationRead() {
        return isNotificationRead;
    }

    public void setNotificationRead(boolean notificationRead) {
        isNotificationRead = notificationRead;
    }

}
