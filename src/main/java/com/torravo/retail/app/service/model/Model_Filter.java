package com.torravo.retail.app.service.model;

import java.util.ArrayList;

/**
 * One filter attribute or one of its options. A top-level filter holds its options in subitems; an
 * option keeps its value in code. The strings start as null (callers test getValue() == null),
 * while subitems starts as an empty list.
 */
public class Model_Filter {
    String code;
    String lable;
    String value;
    String from;
    String to;
    String conditionType;
    String count;
    ArrayList<Model_Filter> subitems = new ArrayList<>();
    boolean isFiltered = false;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<Model_Filter> getSubitems() {
        return subitems;
    }

    public void setSubitems(ArrayList<Model_Filter> subitems) {
        this.subitems = subitems;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setFiltered(boolean filtered) {
        this.isFiltered = filtered;
    }
}
