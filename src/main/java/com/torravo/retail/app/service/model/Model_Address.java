/*
 * Mutable address record: each setter stores its argument as given, with no check, trim or copy,
 * and each getter returns the field as stored. Nothing here links one field to another or one
 * address to another, so defaults, selection and state details are kept consistent by the callers.
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
package com.torravo.retail.app.service.model;

import java.io.Serializable;

/**
 * One customer address. It is Serializable because it travels between checkout screens as an intent
 * extra. Text fields start as "" (the form calls isEmpty() on the names), except latitude and
 * longitude, which stay null until known so that callers can tell a missing position from a real
 * one.
 */
public class Model_Address implements Serializable {
    /**
     * The "" defaults hold only until a setter runs; passing null to any text setter brings back
     * the null that the form's isEmpty() calls cannot take.
     */
    String addressId = "";
    String addressFirstName = "";
    String addressLastName = "";
    String addressLine1 = "";
    String addressLine2 = "";
    String addressLine3 = "";
    String addressCity = "";
    String addressState = "";
    /**
     * State name, id and code are three separate fields with nothing keeping them in step, so a
     * caller that changes the state sets all three.
     */
    String addressStateID = "";
    String addressStateCode = "";
    // the only country the address form delivers to (it has no country picker)
    String addressCountryID = "IQ";
    /**
     * The country name is not derived from addressCountryID; setting only one of them can leave
     * the two describing different countries.
     */
    String addressCountryName = "";
    String addressZipCode = "";
    String addressContactNumber = "";
    String addressEmail = "";
    /**
     * Both strings are stored as given; this class neither builds them from the other fields nor
     * refreshes them when those fields change.
     */
    String strAddressJson = "";
    String strAddress = "";
    /**
     * Kept as text rather than numbers, so any caller that needs a coordinate parses it itself,
     * and unparseable text is not caught here.
     */
    String latitude;
    String longitude;
    /**
     * Each flag belongs to this instance only; marking this address as default does not clear the
     * flag on any other address.
     */
    boolean isDefualtShipping = false;
    boolean isDefualtBilling = false;
    boolean is_pickup_address = false;
    boolean isSelected = false;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressFirstName() {
        return addressFirstName;
    }

    public void setAddressFirstName(String addressFirstName) {
        this.addressFirstName = addressFirstName;
    }

    public String getAddressLastName() {
        return addressLastName;
    }

    public void setAddressLastName(String addressLastName) {
        this.addressLastName = addressLastName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public void setAddressStateID(String addressStateID) {
        this.addressStateID = addressStateID;
    }

    public void setAddressStateCode(String addressStateCode) {
        this.addressStateCode = addressStateCode;
    }

    public String getAddressCountryID() {
        return addressCountryID;
    }

    public void setAddressCountryID(String addressCountryID) {
        this.addressCountryID = addressCountryID;
    }

    public void setAddressCountryName(String addressCountryName) {
        this.addressCountryName = addressCountryName;
    }

    public String getAddressZipCode() {
        return addressZipCode;
    }

    public void setAddressZipCode(String addressZipCode) {
        this.addressZipCode = addressZipCode;
    }

    public String getAddressContactNumber() {
        return addressContactNumber;
    }

    public void setAddressContactNumber(String addressContactNumber) {
        this.addressContactNumber = addressContactNumber;
    }

    public String getAddressEmail() {
        return addressEmail;
    }

    public void setAddressEmail(String addressEmail) {
        this.addressEmail = addressEmail;
    }

    public String getStrAddressJson() {
        return strAddressJson;
    }

    public void setStrAddressJson(String strAddressJson) {
        this.strAddressJson = strAddressJson;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isDefualtShipping() {
        return isDefualtShipping;
    }

    /**
     * Writes only the shipping flag; the billing flag is set separately, so an address can be
     * default for one, both or neither.
     */
    public void setDefualtShipping(boolean defualtShipping) {
        this.isDefualtShipping = defualtShipping;
    }

    public boolean isDefualtBilling() {
        return isDefualtBilling;
    }

    public void setDefualtBilling(boolean defualtBilling) {
        this.isDefualtBilling = defualtBilling;
    }

    public boolean isIs_pickup_address() {
        return is_pickup_address;
    }

    public void setIs_pickup_address(boolean is_pickup_address) {
        this.is_pickup_address = is_pickup_address;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this instance; keeping a single selected address in a list means the caller
     * clears the others.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
