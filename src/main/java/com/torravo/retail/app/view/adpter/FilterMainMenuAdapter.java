/*
 * Lists the main filter categories as data-bound rows and highlights one of them, the first until
 * a row is tapped. A tap moves the highlight there, asks for a full redraw and then passes the
 * tapped filter and its position to the onFilterClick listener. Highlight colours are set on every
 * bind, because holders are reused between rows.
 */
package com.torravo.retail.app.view.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListFilterMainMenuBinding;
import com.torravo.retail.app.service.model.Model_Filter;

import java.util.ArrayList;

public class FilterMainMenuAdapter extends RecyclerView.Adapter<FilterMainMenuAdapter.VHItems> {
    private LayoutInflater layoutInflater;
    /**
     * Index of the highlighted row; starting at 0 highlights the first category before any tap.
     */
    private int selectedItem = 0;
    private ArrayList<Model_Filter> AllFilter = new ArrayList<>();
    private String TAG = "FILTER_MAIN";
    /**
     * Replaced on every inflation; rows use their holder's own binding.
     */
    private RowListFilterMainMenuBinding binding;
    private long mLastClickTime = 0;
    private Activity activity;
    private onFilterClick mFilterClick;

    public FilterMainMenuAdapter(Activity activity, ArrayList<Model_Filter> AllFilter) {
        this.activity = activity;
        this.AllFilter = AllFilter;
    }

    public void setListner(onFilterClick listner) {
        this.mFilterClick = listner;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_list_filter_main_menu, parent,
                false);
        return new VHItems(binding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(FilterMainMenuAdapter.VHItems holder, int position) {
        holder.binding.setFilter(AllFilter.get(position));
        // The highlighted row gets red text on white and the others black on light gray; both
        // branches set both colours, so a reused holder never keeps a stale highlight.
        if (position == selectedItem) {
            holder.binding.textviewItem.setTextColor(activity.getResources().getColor(R.color.redthemecolor));
            holder.binding.getRoot().setBackgroundColor(activity.getResources().getColor(R.color.white));

        } else {
            holder.binding.textviewItem.setTextColor(activity.getResources().getColor(R.color.black));
            holder.binding.getRoot().setBackgroundColor(activity.getResources().getColor(R.color.bg_light_gray));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedItem is updated before the refresh request, so the next bind highlights
                // the tapped row; position is the one captured at this bind.
                selectedItem = position;
                notifyDataSetChanged();
                if (mFilterClick != null) {
                    mFilterClick.onitemclick(AllFilter.get(position), position);
                }
            }
        });

        // Applies the new filter values at once rather than on the next frame, so the row shows
        // the right text immediately.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return AllFilter.size();
    }

    /**
     * Receives the tapped filter and its adapter position.
     */
    public interface onFilterClick {
        void onitemclick(Model_Filter filter, int position);
    }

    class VHItems extends RecyclerView.ViewHolder {
        private RowListFilterMainMenuBinding binding;

        public VHItems(RowListFilterMainMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();

        }
    }
}
