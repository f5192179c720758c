/*
 * Holds one vendor rating entry as six plain strings: name, label, default rating, option, rating
 * and rating id. Each field starts as an empty string, so a getter returns "" rather than null
 * until its setter is called. No setter checks or transforms its input.
 */
package com.torravo.retail.app.service.model;

public class Model_VendorRaiting {
    String name = "";
    String lable = "";
    /**
     * Ratings are kept as text. Nothing here parses them as numbers or compares raiting with
     * defaultRaiting.
     */
    String defaultRaiting = "";
    String option = "";
    String raiting = "";
    String raitingId = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getDefaultRaiting() {
        return defaultRaiting;
    }

    public void setDefaultRaiting(String defaultRaiting) {
        this.defaultRaiting = defaultRaiting;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getRaiting() {
        return raiting;
    }

    public void setRaiting(String raiting) {
        this.raiting = raiting;
    }

    public String getRaitingId() {
        return raitingId;
    }

    public void setRaitingId(String raitingId) {
        this.raitingId = raitingId;
    }
}
