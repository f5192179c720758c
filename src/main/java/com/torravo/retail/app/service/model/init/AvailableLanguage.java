package com.torravo.retail.app.service.model.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one store language from mobileinit. The list is also written back as JSON and read
 * by key, so the names must stay exactly id, label, code and isSelected.
 */
public class AvailableLanguage {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * A primitive, so it is always written back, as false when the key was missing.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
