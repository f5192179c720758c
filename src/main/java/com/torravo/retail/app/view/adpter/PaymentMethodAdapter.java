/*
 * Shows payment methods as a single-choice list, each Model_SelectionMethod bound to a row whose
 * look follows its selected flag. A row tap marks that entry selected and every other entry
 * unselected in the shared list, then refreshes all rows. getSelectedItemsCode reads the same
 * flags back to give the chosen method's code for a given amount.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListPaymentMethodBinding;
import com.torravo.retail.app.service.model.Model_SelectionMethod;

import java.util.ArrayList;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.VHItems> {
    private Activity activity;
    private ArrayList<Model_SelectionMethod> arrayList = new ArrayList<>();
    /**
     * Last inflated row binding, overwritten by each onCreateViewHolder call; binding goes through
     * the holder's own copy.
     */
    RowListPaymentMethodBinding binding;
    private LayoutInflater layoutInflater;
    private String TAG = "RADIO_SELECTION";

    public PaymentMethodAdapter(Activity myContext, ArrayList<Model_SelectionMethod> AllCategory) {
        this.activity=myContext;
        this.arrayList=AllCategory;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_payment_method, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems viewHolder, final int position) {

        Model_SelectionMethod model_commonSelection = arrayList.get(position);
        viewHolder.binding.setItems(model_commonSelection);

        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks every entry so that only the tapped position stays selected; tapping
                // position 2 of 3 leaves the flags false, false, true.
                for (int i = 0; i < getItemCount(); i++) {
                    Model_SelectionMethod model_commanData = arrayList.get(i);
                    if (i == position) {
                        model_commanData.setSelected(true);
                    } else {
                        model_commanData.setSelected(false);
                    }
                    // Stores the same object back at its index; setSelected has already changed it
                    // in place.
                    arrayList.set(i, model_commanData);
                }
                // A full refresh rebinds every row, so the row selected before also updates.
                notifyDataSetChanged();
            }
        });

        // Applies the bound item immediately, so the row shows its flag before it is drawn.
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Returns "" when nothing is selected. If any entry is selected, it returns the code at index
     * 1 when amount is exactly "0", otherwise the first selected entry's code. A "0" amount
     * therefore needs at least two entries. A null amount throws, is caught, and gives "".
     */
    public String getSelectedItemsCode(String amount) {
        String selectedItemsCode = "";

        try {
            if (arrayList != null) {

                for (int i = 0; i < getItemCount(); i++) {

                    if (arrayList.get(i).isSelected()) {
                        if (amount.equals("0")){
                            selectedItemsCode = arrayList.get(1).getCode();
                        }else {
                            selectedItemsCode = arrayList.get(i).getCode();
                        }
                        break;
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        return selectedItemsCode;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListPaymentMethodBinding binding;

        public VHItems(RowListPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
