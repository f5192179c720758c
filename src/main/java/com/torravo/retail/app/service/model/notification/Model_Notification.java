/*
 * Wraps the list found under the "notifications" key of a JSON response, so Gson can turn that
 * response into Model_NotificationData entries.
 */
package com.torravo.retail.app.service.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_Notification {
    /**
     * Stays null when the JSON has no "notifications" key.
     */
    @SerializedName("notifications")
    @Expose
    private List<Model_NotificationData> data;

    public void setModel_NotificationData(List<Model_NotificationData> model_notificationData){
        data = model_notificationData;
    }

    public List<Model_NotificationData> getModel_NotificationData(){
        return data;
    }

}
