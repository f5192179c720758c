/*
 * Holds one vendor's shipping choice: vendor name, method code, a selected flag, the chosen option
 * index and the list of Model_SelectionMethod options.
 */
package com.torravo.retail.app.service.model;

import java.util.ArrayList;

public class Model_ShippingMethod {
    String vendorname = "";
    String methodCode = "";
    boolean isSelected = false;
    /**
     * Starts at -1, outside any list index, until setSelectedOption is called; nothing here checks
     * the value against the size of arrayList.
     */
    int selectedOption = -1;
    ArrayList<Model_SelectionMethod> arrayList = new ArrayList<>();

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ArrayList<Model_SelectionMethod> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Model_SelectionMethod> arrayList) {
        this.arrayList = arrayList;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public int getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(int selectedOption) {
        this.selectedOption = selectedOption;
    }
}
