/*
 * Shows delivery or payment style methods as a single-choice radio list and reports the chosen
 * one. A tap on any row marks that row's model selected and every other row's model unselected,
 * then redraws all rows. The two getters scan the same list for the first selected model and
 * return its method code or its code, or an empty string when nothing is selected.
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
import com.torravo.retail.app.databinding.RowListRadioSelectionMethodItemsBinding;
import com.torravo.retail.app.service.model.Model_SelectionMethod;

import java.util.ArrayList;

public class RadioButtonsAdapter extends RecyclerView.Adapter<RadioButtonsAdapter.VHItems> {

    private ArrayList<Model_SelectionMethod> arrayList = new ArrayList<>();
    RowListRadioSelectionMethodItemsBinding binding;
    private LayoutInflater layoutInflater;
    private String TAG = "RADIO_SELECTION";
    private Activity activity;

    public RadioButtonsAdapter(Activity activity, ArrayList<Model_SelectionMethod> arrayList) {

        this.activity = activity;
        // The caller's list is stored, not copied, so the selected flags written on tap also
        // change the caller's models.
        this.arrayList = arrayList;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_radio_selection_method_items, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, final int position) {

        final Model_SelectionMethod model = arrayList.get(position);
        holder.binding.setItems(model);
        // The whole row is the tap target, and the position is captured when the row is bound.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Exactly one model is left selected after a tap: the tapped row is set and every
                // other row is cleared. With three rows, tapping row 1 gives false, true, false.
                for (int i = 0; i < getItemCount(); i++) {

                    Model_SelectionMethod m = arrayList.get(i);
                    if (i == position) {
                        m.setSelected(true);
                    } else {
                        m.setSelected(false);
                    }
                    arrayList.set(i, m);
                }
                // All rows are redrawn because clearing the old selection changes rows other than
                // the one tapped.
                notifyDataSetChanged();
            }
        });
        // Pending bindings are flushed so the recycled row shows the new model at once.
        holder.binding.executePendingBindings();
    }

    /**
     * Returns the method code of the first selected model, or "" when none is selected, for
     * example before the shopper taps anything.
     */
    public String getSelectedItemsCode() {

        for (int i = 0; i < getItemCount(); i++) {

            Model_SelectionMethod selectedItems = arrayList.get(i);
            if (selectedItems.isSelected()) {
                return selectedItems.getMethodCode();
            }
        }
        return "";
    }

    /**
     * Scans the same way but returns getCode; it agrees with getSelectedItemsCode on which row is
     * chosen.
     */
    public String getCarrierCode() {

        for (int i = 0; i < getItemCount(); i++) {

            Model_SelectionMethod selectedItems = arrayList.get(i);
            if (selectedItems.isSelected()) {
                return selectedItems.getCode();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListRadioSelectionMethodItemsBinding binding;

        public VHItems(RowListRadioSelectionMethodItemsBinding itemView) {

            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }
    }
}
