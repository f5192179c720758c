/*
 * Sets up a grid RecyclerView with a SectionedExpandableGridAdapter and keeps an insertion-ordered
 * map from each Section to its child rows. generateDataList flattens that map into the list the
 * adapter shares. Each section is followed by its children only when it is expanded. Callers add
 * or remove sections and items and then call notifyDataSetChanged to rebuild and redraw. The
 * helper also acts as the adapter's section-state listener.
 */
package com.torravo.retail.app.view.adpter.expandablelist;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.service.model.Model_Menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SectionedExpandableLayoutHelper implements SectionStateChangeListener {
    private SectionedExpandableGridAdapter mSectionedExpandableGridAdapter;
    ItemClickListener itemClickListener;
    //map to hold a data set. Section is the key and the list of items in the section is the value
    private LinkedHashMap<Section, ArrayList<Model_Menu>> mSectionDataMap = new LinkedHashMap<>();
    /**
     * This is the same list object the adapter displays, so it is cleared and refilled in place
     * and never replaced.
     */
    private ArrayList<Object> mDataArrayList = new ArrayList<>();
    /**
     * Maps each section's name (its menu's item text) to its Section, so addItem, removeItem and
     * removeSection can find the section from the name they are given.
     */
    private HashMap<String, Section> mSectionMap = new HashMap<>();
    RecyclerView mRecyclerView;


    public SectionedExpandableLayoutHelper(Context context, RecyclerView recyclerView, ItemClickListener itemClickListener,
                                                 int numColumns) {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, numColumns);
        recyclerView.setLayoutManager(gridLayoutManager);

        mSectionedExpandableGridAdapter = new SectionedExpandableGridAdapter(
                context, mDataArrayList, gridLayoutManager, itemClickListener, this);

        recyclerView.setAdapter(mSectionedExpandableGridAdapter);

        this.itemClickListener = itemClickListener;
        this.mRecyclerView = recyclerView;

    }


    public void notifyDataSetChanged() {
        generateDataList();
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }

    public void addSection(Model_Menu sectionText, ArrayList<Model_Menu> items) {
        Section section = new Section(sectionText);
        // Sections are keyed by identity. Adding a second section with the same item text
        // redirects the name lookup, but the earlier Section stays in the data map and is still
        // shown.
        mSectionMap.put(sectionText.getItem(), section);
        mSectionDataMap.put(section, items);

    }

    public void addItem(String sectionText, Model_Menu item) {
        // The name must belong to an added section, otherwise the lookup yields null and list.add
        // throws NullPointerException. The list changed is the one passed to addSection.
        ArrayList<Model_Menu> list = mSectionDataMap.get(mSectionMap.get(sectionText));
        list.add(item);
    }

    public void removeItem(String sectionText, Model_Menu item) {
        ArrayList<Model_Menu> list = mSectionDataMap.get(mSectionMap.get(sectionText));
        list.remove(item);
    }

    public void removeSection(String sectionText) {
        // The data entry is removed first because it needs the Section that the name map still
        // holds.
        mSectionDataMap.remove(mSectionMap.get(sectionText));
        mSectionMap.remove(sectionText);
    }

    private void generateDataList() {
        mDataArrayList.clear();
        for (Map.Entry<Section, ArrayList<Model_Menu>> entry : mSectionDataMap.entrySet()) {
            Section section = entry.getKey();
            mDataArrayList.add(section);
            if (section.isExpanded) {
                mDataArrayList.addAll(entry.getValue());
            }
        }
    }


    @Override
    public void onSectionStateChanged(Section section, boolean isExpanded) {
        // Nothing happens while the RecyclerView is computing a layout, since notifying the
        // adapter then is rejected by RecyclerView. A non-expandable section keeps no state and is
        // forwarded as a menu click.
        if (!mRecyclerView.isComputingLayout()) {
            if (section.getMenu().isExpandeble()) {
                section.isExpanded = isExpanded;
                notifyDataSetChanged();
            } else {
                itemClickListener.itemClicked(section.getMenu());
            }
        }
    }
}
