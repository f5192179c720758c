package com.torravo.retail.app.service.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one country from directory/countries. availableRegions is null, not empty, for a
 * country that has no regions.
 */
public class CountryCodeResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("two_letter_abbreviation")
    @Expose
    private String twoLetterAbbreviation;
    @SerializedName("full_name_english")
    @Expose
    private String fullNameEnglish;
    @SerializedName("available_regions")
    @Expose
    private List<AvailableRegion> availableRegions;

    public String getId() {
        return id;
    }

    public String getTwoLetterAbbreviation() {
        return twoLetterAbbreviation;
    }

    public String getFullNameEnglish() {
        return fullNameEnglish;
    }

    public List<AvailableRegion> getAvailableRegions() {
        return availableRegions;
    }

    /**
     * One region of a country. Each value is a string and is null when its key is missing.
     */
    public static class AvailableRegion {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
