/*
 * Holds one region entry: its name, id and code, as Strings that start empty and are read and
 * replaced without checks.
 */
package com.torravo.retail.app.service.model;

public class Model_DropDown {
    String RegionName="";
    String RegionId="";
    String Regioncode="";

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public String getRegionId() {
        return RegionId;
    }

    public void setRegionId(String regionId) {
        RegionId = regionId;
    }

    public String getRegioncode() {
        return Regioncode;
    }

    public void setRegioncode(String regioncode) {
        Regioncode = regioncode;
    }
}
