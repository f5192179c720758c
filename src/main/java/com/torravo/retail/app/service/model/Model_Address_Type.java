/*
 * Pairs an address type's text with its id, both Strings that start empty and are set and read
 * without checks.
 */
package com.torravo.retail.app.service.model;

public class Model_Address_Type {
    String Addresstype="";
    String Addresstypeid="" ;

    public String getAddresstype() {
        return Addresstype;
    }

    public void setAddresstype(String addresstype) {
        Addresstype = addresstype;
    }

    public String getAddresstypeid() {
        return Addresstypeid;
    }

    public void setAddresstypeid(String addresstypeid) {
        Addresstypeid = addresstypeid;
    }
}
