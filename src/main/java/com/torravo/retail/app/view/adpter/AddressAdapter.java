/*
 * Binds each Model_Address in the caller's list to a row_list_address data-binding row and turns
 * taps into calls on an AddressClick listener. A tap on the row, on the remove area, on the edit
 * area or on the make-default text each passes that row's address to a different listener method.
 * The listener is optional and is set through setListner; when it is null, a tap does nothing
 * beyond the debounce. All four handlers on every row share one timestamp, so after any accepted
 * tap, every other tap anywhere in the list is dropped for one second.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListAddressBinding;
import com.torravo.retail.app.service.model.Model_Address;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.VHItems> {


    /**
     * Holds the caller's list itself, not a copy, so getItemCount and every click handler read
     * whatever the list holds at that moment.
     */
    private ArrayList<Model_Address> AllAddress = new ArrayList<>();
    private String TAG = "ADDRESS_ADAPTER";
    // Used to prevent multi click
    private long mLastClickTime = 0;
    private Activity activity;
    /**
     * Created once from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private AddressClick listner;
    /**
     * Points only to the most recently inflated row; each holder keeps its own binding, and that
     * is what onBindViewHolder uses.
     */
    RowListAddressBinding binding;

    public AddressAdapter(Activity activity, ArrayList<Model_Address> AllAddress) {
        this.activity = activity;
        this.AllAddress = AllAddress;
    }

    public void setListner(AddressClick listner) {
        this.listner = listner;
    }

    @NonNull
    @Override
    public AddressAdapter.VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_address, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.VHItems holder, int position) {

        // Setting the item lets the layout's binding expressions fill the row from this address.
        holder.binding.setItem(AllAddress.get(position));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The time is stamped before the listener check, so a tap still opens the
                // one-second window when no listener is set.
                mLastClickTime = SystemClock.elapsedRealtime();

                if (listner != null) {
                    listner.onclick(AllAddress.get(position));
                }
            }
        });

        holder.binding.layoutRemoveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                if (listner != null) {
                    listner.removeAddress(AllAddress.get(position));
                }
            }
        });
        holder.binding.layoutEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (listner != null) {
                    listner.updateAddress(AllAddress.get(position));
                }
            }
        });
        holder.binding.textviewMakeAsDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (listner != null) {
                    listner.makeasDefault(AllAddress.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return AllAddress.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListAddressBinding binding;

        public VHItems(RowListAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings on the freshly inflated row; the address itself is only set
            // later, in onBindViewHolder.
            binding.executePendingBindings();
        }


    }

    /**
     * Callbacks for the four row actions; each receives the address object held in the adapter's
     * list, so changes the listener makes to it show up in that list.
     */
    public interface AddressClick {

        void onclick(Model_Address addressArrayList);

        void makeasDefault(Model_Address addressArrayList);

        void updateAddress(Model_Address addressArrayList);

        void removeAddress(Model_Address model_address);
    }
}
