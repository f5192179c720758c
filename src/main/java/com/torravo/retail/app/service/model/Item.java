package com.torravo.retail.app.service.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a multi-level category list: its depth, a main and a second text, and its child
 * nodes.
 */
public class Item {
    int level;
    String text = "";
    String secondText = "";
    List<Item> children = new ArrayList<>();

    public Item(int level) {
        this.level = level;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    /**
     * Appends the given nodes to this node's children.
     */
    public void addChildren(List<Item> children) {
        this.children.addAll(children);
    }
}
