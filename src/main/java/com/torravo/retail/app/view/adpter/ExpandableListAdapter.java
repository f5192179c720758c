/*
 * Feeds an ExpandableListView with menu groups and their children. Each group header is a
 * Model_Menu, and its children come from a map keyed by that header's getItem() text. Group rows
 * show the header text with an up or down arrow taken from the header's selected flag, and the
 * arrow is hidden when the group has no children. Child rows show only their text, and rows are
 * inflated once and reused through convertView.
 */
package com.torravo.retail.app.view.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Menu;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private ArrayList<Model_Menu> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, ArrayList<Model_Menu>> _listDataChild;

    public ExpandableListAdapter(Context context, ArrayList<Model_Menu> listDataHeader,
                                 HashMap<String, ArrayList<Model_Menu>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Model_Menu getChild(int groupPosition, int childPosititon) {
        // Every header's item text must be a key in the map, because a missing key yields null and
        // the following call on it throws; headers with the same text share one child list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition).getItem())
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so an id does not follow its
        // item when the lists change.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final Model_Menu childText = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout params on the row's root in the XML are not
            // applied.
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(childText.getItem());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition).getItem())
                .size();
    }

    @Override
    public Model_Menu getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        Model_Menu headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setText(headerTitle.getItem());

        ImageView imageView = convertView.findViewById(R.id.imageviewIndicator);

        // The arrow follows the header's selected flag rather than isExpanded, so it flips only
        // when that flag is updated.
        if (headerTitle.isSelected()) {
            imageView.setImageResource(R.drawable.ic_angle_up);
        } else {
            imageView.setImageResource(R.drawable.ic_angle_down);
        }
        // getChildrenCount goes through the same map key as getChild; INVISIBLE keeps the arrow's
        // space so header text stays aligned.
        if (getChildrenCount(groupPosition) > 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child taps reach the list's child click listener.
        return true;
    }
}
