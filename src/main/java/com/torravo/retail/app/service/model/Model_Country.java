package com.torravo.retail.app.service.model;

import java.util.ArrayList;

/**
 * Holds one country for the address form: its id, English name and the list of its regions. The
 * region list can be set but is not read back through this class.
 */
public class Model_Country {
    String countryId = "";
    String countryName = "";
    ArrayList<Model_DropDown> arrayList = new ArrayList<>();

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setArrayList(ArrayList<Model_DropDown> arrayList) {
        this.arrayList = arrayList;
    }
}
