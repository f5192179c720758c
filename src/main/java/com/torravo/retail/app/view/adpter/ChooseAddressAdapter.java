/*
 * Shows saved addresses as data-bound rows, marks one of them selected, and reports picks and edit
 * requests through the AddressClick listener. Binding fills each row and can auto-select the first
 * address when none is selected. Tapping a row makes it the only selected one and refreshes the
 * list, while tapping the row's edit area asks the listener to update that address. The auto-pick,
 * the row tap and the edit tap share one timestamp, so any of them within 1000 ms of the previous
 * one is dropped.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListChooseAddressBinding;
import com.torravo.retail.app.service.model.Model_Address;

import java.util.ArrayList;

public class ChooseAddressAdapter extends RecyclerView.Adapter<ChooseAddressAdapter.VHItems> {
    private ArrayList<Model_Address> AllAddress = new ArrayList<>();
    private String TAG = "ADDRESS_ADAPTER";
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row; each holder keeps its own binding.
     */
    RowListChooseAddressBinding binding;
    private LayoutInflater layoutInflater;
    /**
     * Shared debounce time for the default pick, row taps and edit taps.
     */
    private long mLastClickTime = 0;
    private Activity activity;
    private AddressClick listner;
    /**
     * Holder last bound at position 0, kept so the auto-selected first address can be redrawn.
     */
    private VHItems holder1;
    /**
     * Grows across rebinds and scrolling, not just one pass, so the size check below fires only
     * when the count hits the list size exactly.
     */
    private int count=0;

    public ChooseAddressAdapter(Activity activity, ArrayList<Model_Address> AllAddress) {
        this.activity = activity;
        this.AllAddress = AllAddress;
    }

    public void setListner(AddressClick listner) {
        this.listner = listner;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_list_choose_address, parent,
                false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(ChooseAddressAdapter.VHItems holder, int position) {
        holder.binding.setItem(AllAddress.get(position));
        if (position == 0) {
            holder1 = holder;
        }
        // Counts unselected rows as they are bound. When the count equals the list size and no
        // address is selected, the first address becomes the default. Only a row click resets the counter.
        if (!AllAddress.get(position).isSelected()) {
            count++;
           // With three unselected addresses bound in order 0, 1, 2, count reaches 3 here and
           // address 0 is selected; once count passes the size, later binds no longer match until
           // a row tap resets it.
           if (count == AllAddress.size() && !hasSelectedAddress()) {
           Model_Address model = AllAddress.get(0);
                    model.setSelected(true);
                    // The saved holder may since have been recycled to another position, so it is
                    // redrawn only if it still shows position 0.
                    if (holder1 != null && holder1.getLayoutPosition() == 0) {
                        holder1.binding.setItem(model);
                    }
                    AllAddress.set(0, model);
               // A pick within 1000 ms of the last tap returns from the bind here, so neither the
               // listener call nor the click handlers below are attached for this row.
               if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
               }
               mLastClickTime = SystemClock.elapsedRealtime();
                    if (listner != null) {
                        listner.onclick(model);
                    }

                }
            }

        // The handler uses the position captured at this bind; the refresh below rebinds rows and
        // renews it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting lets a later full pass of unselected binds trigger the default pick
                // again.
                count = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The listener runs before the flags change, so it sees the tapped model while the
                // previous selection still holds.
                if (listner != null) {
                    listner.onclick(AllAddress.get(position));
                }
                // After the loop only the tapped row is selected, e.g. tapping row 2 of 3 leaves
                // the flags false, false, true.
                for (int i = 0; i < AllAddress.size(); i++) {
                    Model_Address model = AllAddress.get(i);
                    if (i == position) {
                        model.setSelected(true);
                    } else {
                        model.setSelected(false);
                    }
                    AllAddress.set(i, model);
                }
                // A whole-list refresh is needed because the previously selected row also changes.
                notifyDataSetChanged();
            }
        });

        // Edit taps use the same debounce but leave the selection unchanged.
        holder.binding.layoutEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (listner != null) {
                    listner.updateAddress(AllAddress.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return AllAddress.size();
    }

    /**
     * Returns false for an empty list.
     */
    private boolean hasSelectedAddress() {
        for (Model_Address address : AllAddress) {
            if (address.isSelected()) {
                return true;
            }
        }
        return false;
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListChooseAddressBinding binding;

        public VHItems(RowListChooseAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs once here, before any address has been set on the binding.
            binding.executePendingBindings();

        }
    }

    /**
     * Callbacks for picking, removing and editing an address; this adapter invokes only onclick
     * and updateAddress.
     */
    public interface AddressClick {
        void onclick(Model_Address model_address);
        void removeAddress(Model_Address model_basket);
        void updateAddress(Model_Address model_basket);
    }

}
