/*
 * Shows a mixed list of Section headers and Model_Menu rows in a RecyclerView grid. The row type
 * is chosen by checking whether the list entry is a Section. Each header spans the whole row, and
 * each child row takes one column. Taps on a child go straight to ItemClickListener. A header tap
 * reports the Section and then clicks its toggle, and the toggle's change goes to
 * SectionStateChangeListener. The adapter never edits its list. The owner rebuilds that list and
 * must call notifyDataSetChanged afterwards.
 */
package com.torravo.retail.app.view.adpter.expandablelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Menu;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

public class SectionedExpandableGridAdapter extends RecyclerView.Adapter<SectionedExpandableGridAdapter.ViewHolder> {

    /**
     * Both view types are layout resource ids, so onCreateViewHolder can inflate the viewType it
     * receives directly.
     */
    private static final int VIEW_TYPE_SECTION = R.layout.item_section;
    private static final int VIEW_TYPE_ITEM = R.layout.row_list_sub_cat_child;

    private final Context mContext;
    private final SectionStateChangeListener mSectionStateChangeListener;
    private final ItemClickListener mItemClickListener;
    private boolean isViewTypeItem;
    /**
     * Only the reference given to the constructor is stored, so when the caller clears and refills
     * that same list the changes show up here after a notify.
     */
    private ArrayList<Object> mDataArrayList;
    private boolean isArbic = false;

    public SectionedExpandableGridAdapter(Context context,
                                          ArrayList<Object> dataArrayList,
                                          final GridLayoutManager gridLayoutManager,
                                          ItemClickListener itemClickListener,
                                          SectionStateChangeListener sectionStateChangeListener) {
        super();

        mContext = context;
        mItemClickListener = itemClickListener;
        mSectionStateChangeListener = sectionStateChangeListener;

        mDataArrayList = dataArrayList;

        // With a span count of 3, a Section position returns 3 and fills its own row, while the
        // following items return 1 each and sit three to a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //make header take the entire row
                return isSection(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }


    /**
     * Returns true whether or not the given position represents a section
     */
    private boolean isSection(int position) {
        return (mDataArrayList.get(position) instanceof Section);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The locale flag is read only when a holder is created, so rows rebound into recycled
        // holders use the value from the most recent creation.
        isArbic = RBSharedPrefersec.getData("locale").equals("arabic");
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        switch (holder.viewType) {
            case VIEW_TYPE_ITEM: {
                final Model_Menu child = (Model_Menu) mDataArrayList.get(position);
                String categoryName = child.getItem();
                // Outside Arabic the name is recased, so "RUNNING SHOES" becomes "Running shoes".
                // The item text must be non-empty, because substring(0, 1) throws on an empty
                // string.
                if (!isArbic)
                    categoryName = categoryName.substring(0, 1).toUpperCase() + categoryName.substring(1).toLowerCase();
                holder.itemTextView.setText(categoryName);
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickListener.itemClicked(child);
                    }
                });
                // The recased name is compared against the view_all string ignoring case. For that
                // row a drawable looked up by name replaces the category image.
                if (categoryName.equalsIgnoreCase(mContext.getString(R.string.view_all))) {
                    int imageId = holder.itemView.getContext().getResources().getIdentifier("ic_right_arrow", "drawable", holder.itemView.getContext().getPackageName());
                    Glide.with(holder.itemView.getContext())
                            .load(imageId)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_no_image))
                            .into(holder.childCatImage);
                } else {
                    Glide.with(holder.itemView.getContext())
                            .load(child.getCategoryImage())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_no_image))
                            .into(holder.childCatImage);
                }
                break;
            }
            case VIEW_TYPE_SECTION: {
                final Section section = (Section) mDataArrayList.get(position);
                holder.sectionTextView.setText(section.getName());
                // After reporting the section, performClick flips the toggle, which fires the
                // checked-change listener set below and so reaches onSectionStateChanged.
                holder.sectionTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickListener.itemClicked(section);
                        holder.sectionToggleButton.performClick();
                    }
                });

                // Only expandable menus get the open/closed selector, and the rest show a fixed
                // right-angle icon.
                if (section.getMenu().isExpandeble()) {
                    holder.sectionToggleButton.setBackgroundDrawable(ContextCompat.getDrawable(holder.sectionToggleButton.getContext(), R.drawable.selector_section_toggle));
                } else {
                    Drawable d = ContextCompat.getDrawable(holder.sectionToggleButton.getContext(), R.drawable.ic_angle_right);
                    holder.sectionToggleButton.setBackgroundDrawable(d);
                }

                if (section.isExpanded) {

                    String bannerImage = section.getMenu().getCategoryBanner();
                    // The banner is hidden when its value is null, empty or the literal text
                    // "null". It is loaded only while the section is expanded.
                    if (bannerImage == null || bannerImage.isEmpty() || bannerImage.equals("null")) {
                        holder.sectionBannerImage.setVisibility(View.GONE);
                    } else {
                        holder.sectionBannerImage.setVisibility(View.VISIBLE);
                        Glide.with(holder.itemView.getContext())
                                .load(bannerImage)
                                .apply(new RequestOptions().dontTransform().placeholder(R.drawable.no_image_placeholder_icon))
                                .into(holder.sectionBannerImage);
                    }
                } else {
                    holder.sectionBannerImage.setVisibility(View.GONE);
                }
                // The stored state is applied before this section's listener is attached, so
                // restoring it does not report a change for this section.
                holder.sectionToggleButton.setChecked(section.isExpanded);
                holder.sectionToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isExpanded) {
                        mSectionStateChangeListener.onSectionStateChanged(section, isExpanded);
                    }
                });
                break;
            }

        }
    }


    @Override
    public int getItemCount() {
        return mDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isSection(position))
            return VIEW_TYPE_SECTION;
        else
            return VIEW_TYPE_ITEM;
    }


    /**
     * Looks up only the views its view type's layout needs. For a given type, the fields that
     * belong to the other type stay null.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        View view;
        //VIEW_TYPE_ITEM
        ImageView viewAllChildCatImg, childCatImage;
        TextView itemTextView, viewAllTv;
        LinearLayout linearLayout;

        //VIEW_TYPE_SECTION
        TextView sectionTextView;
        ToggleButton sectionToggleButton;
        ImageView sectionBannerImage;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            this.viewType = viewType;
            this.view = itemView;

            if (viewType == VIEW_TYPE_ITEM) {
                itemTextView = (TextView) itemView.findViewById(R.id.childCategoryName);
                childCatImage = (ImageView) itemView.findViewById(R.id.childCatImage);
            } else {
                sectionTextView = (TextView) itemView.findViewById(R.id.lblListHeader);
                sectionToggleButton = (ToggleButton) itemView.findViewById(R.id.toggleButton);
                sectionBannerImage = (ImageView) itemView.findViewById(R.id.sectionBannerImage);
            }
        }

    }
}
