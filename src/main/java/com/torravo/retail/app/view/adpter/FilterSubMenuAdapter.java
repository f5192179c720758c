/*
 * Shows the options of one filter category as checkbox rows and keeps the choice to one flagged
 * option by clearing others on each tap. Binding only pushes each model into its row. The tap
 * handler, attached once per holder, clears another flagged option, toggles the tapped one and
 * hands the whole list to the subFilterClickListner. Models change in place in the list given to
 * the constructor, so the caller's list carries the choice.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListFilterSubMenuBinding;
import com.torravo.retail.app.service.model.Model_Filter;

import java.util.ArrayList;

public class FilterSubMenuAdapter extends RecyclerView.Adapter<FilterSubMenuAdapter.VHItems> {

    private ArrayList<Model_Filter> arrayList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private RowListFilterSubMenuBinding binding;
    private long mLastClickTime = 0;
    private Activity activity;
    private subFilterClickListner mClickListner;
    /**
     * Position of the last bound row whose model is flagged; stays -1 until such a row is bound
     * and is not reset when that row is unflagged.
     */
    private int selectedPosition = -1;

    public FilterSubMenuAdapter(Activity activity, ArrayList<Model_Filter> list) {
        this.activity = activity;
        this.arrayList = list;
    }

    public void setSubFilterListner(subFilterClickListner mClickListner) {
        this.mClickListner = mClickListner;
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_list_filter_sub_menu, parent,
                false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {

        Model_Filter model = arrayList.get(position);
        if (model.isFiltered()) {
            selectedPosition = position;
        }

        holder.binding.setSubfilter(model);
        // Applies the model at once, so a recycled row's checkbox shows the current flag.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface subFilterClickListner {
        void onSubFilterClicked(ArrayList<Model_Filter> filter);
    }

    class VHItems extends RecyclerView.ViewHolder {
        private RowListFilterSubMenuBinding binding;

        public VHItems(RowListFilterSubMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder, so the handler reads the holder's current adapter position
            // at tap time rather than a position captured at bind.
            binding.checkboxsubfilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder being removed or awaiting layout has no position, so the tap is
                    // ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // findAny picks a flagged option if there is one; with A flagged and B not,
                    // tapping B clears A and flags B, while tapping A only unflags A.
                    Model_Filter selectFilter = arrayList.stream().filter(Model_Filter::isFiltered).findAny().orElse(null);

                    if(selectFilter!=null && !(arrayList.indexOf(selectFilter) == getAdapterPosition())){
                        selectFilter.setFiltered(false);
                    }
                    Model_Filter model = arrayList.get(getAdapterPosition());
                    // Toggling means a second tap on the same option leaves nothing flagged.
                    model.setFiltered(!model.isFiltered());
                    if (mClickListner != null) {
                        // The listener gets the whole list, not just the tapped model; no notify
                        // call is made here, so other rows show the change when they are next
                        // bound.
                        mClickListner.onSubFilterClicked(arrayList);
                    }
                }
            });
            binding.executePendingBindings();

        }
    }
}
