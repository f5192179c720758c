/*
 * Gson-mapped media gallery entry with an id and a file string, read from the id and file keys of
 * one element in a ProductSliderItem's gallery list.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaGalleryEntries {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("file")
    @Expose
    private String file;

    public String getId() {
        return id;
    }

    public String getFile() {
        return file;
    }
}
