/*
 * Feeds an ExpandableListView with menu groups and their children. Each group's child list is
 * found in the map by the group's item text, so every header's text must be a key in the map. Two
 * headers with the same text share one child list. Child rows show a name and an optional icon,
 * and group rows show an up or down arrow that follows the header's selected flag.
 */
package com.torravo.retail.app.view.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Menu;

import java.util.ArrayList;
import java.util.HashMap;

public class SubCategoryExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private ArrayList<Model_Menu> _listDataHeader; // header titles

    // child data in format of header title, child title
    private HashMap<String, ArrayList<Model_Menu>> _listDataChild;

    public SubCategoryExpandableListAdapter(Context context, ArrayList<Model_Menu> listDataHeader,
                                     HashMap<String, ArrayList<Model_Menu>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Model_Menu getChild(int groupPosition, int childPosititon) {
        // Resolves the header at groupPosition, takes its text as the map key, then indexes the
        // child list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition).getItem()).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, and hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final Model_Menu childText = (Model_Menu) getChild(groupPosition, childPosition);

        // A recycled convertView is reused. Only the first use of a row view inflates the layout.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_list_sub_cat_child, null);
        }

        TextView txtListChild = (TextView) convertView.findViewById(R.id.childCategoryName);

        txtListChild.setText(childText.getItem());

        ImageView imageView = convertView.findViewById(R.id.childCatImage);

        // Local icons use a resource id. Remote icons load through Glide with a placeholder. A
        // null path or a hidden icon leaves the image view empty.
        Glide.with(imageView.getContext()).clear(imageView);
        imageView.setImageDrawable(null);
        if (childText.isShowIcon()) {
            if (childText.isLocalIcon()) {
                imageView.setImageResource(childText.getIconResourceId());
            } else {
                String path = childText.getIconPath();
                if (path != null) {
                    Glide.with(imageView.getContext())
                            .load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_no_image))
                            .into(imageView);
                }
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition).getItem()).size();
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        Model_Menu headerTitle = (Model_Menu) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // As with children, the group layout is inflated only when no recycled view is
            // supplied.
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView textview = (TextView) convertView.findViewById(R.id.lblListHeader);

        ImageView indicator = (ImageView) convertView.findViewById(R.id.imageviewIndicator);

        textview.setText(headerTitle.getItem());

        // The arrow follows the model's selected flag, not the isExpanded argument.
        if (headerTitle.isSelected()) {
            indicator.setImageResource(R.drawable.ic_angle_up);
        } else {
            indicator.setImageResource(R.drawable.ic_angle_down);
        }
        // INVISIBLE rather than GONE keeps the arrow's space, so childless headers line up with
        // the others.
        if (getChildrenCount(groupPosition) > 0) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
