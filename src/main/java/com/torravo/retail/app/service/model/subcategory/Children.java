package com.torravo.retail.app.service.model.subcategory;

/**
 * One child category shown in the sub-category strip: its numeric id and name.
 */
public class Children {
    int id = 0;
    String name = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
