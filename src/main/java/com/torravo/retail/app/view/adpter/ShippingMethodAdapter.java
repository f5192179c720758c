/*
 * Lists shipping choices grouped per vendor: each row shows the vendor name and a radio button
 * with a price for each option. Tapping a radio button records that option's code and index on the
 * row's Model_ShippingMethod and redraws everything, so the checked state is always derived from
 * getSelectedOption. getSelectedItemsCode then builds the code string from those choices. Its
 * format depends on the stored add_ons_multiShipping flag.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_SelectionMethod;
import com.torravo.retail.app.service.model.Model_ShippingMethod;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

public class ShippingMethodAdapter extends RecyclerView.Adapter<ShippingMethodAdapter.VHItems> {

    private String TAG = "SHIPPING";
    private Activity activity;
    private ArrayList<Model_ShippingMethod> AllItems = new ArrayList<>();

    public ShippingMethodAdapter(Activity activity, ArrayList<Model_ShippingMethod> AllItems) {
        this.activity = activity;
        this.AllItems = AllItems;
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_list_shipping_method_items,parent,false);
        return new VHItems(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {
        final Model_ShippingMethod obj = AllItems.get(position);
        // A row with no vendor name hides the label entirely (GONE) instead of showing empty text.
        if(TextUtils.isEmpty(obj.getVendorname())){
            holder.txtVendorName.setVisibility(View.GONE);
        }else{
            holder.txtVendorName.setVisibility(View.VISIBLE);
            holder.txtVendorName.setText(obj.getVendorname());
        }

        final ArrayList<Model_SelectionMethod> arrayList = obj.getArrayList();
        // Recycled rows still hold the option views from their previous bind. They are cleared so
        // options don't pile up.
        holder.layoutOption.removeAllViews();
        for(int i =0;i < arrayList.size();i++){
            final Model_SelectionMethod temp = arrayList.get(i);
            final View view = activity.getLayoutInflater().inflate(R.layout.row_list_radio_selection_method_items,null);

            RadioButton radioButton = view.findViewById(R.id.radioButton);
            TextView textview = view.findViewById(R.id.textview);

            radioButton.setText(temp.getLable());
            textview.setText(temp.getFormatedPrice());

            // Only the option whose index equals the stored selectedOption is checked. Every other
            // one is unchecked explicitly so recycled state cannot leak through.
            if(i == obj.getSelectedOption()){
                radioButton.setChecked(true);
            }else{
                radioButton.setChecked(false);
            }
            // The option's index is stored as the tag, so the shared click handler knows which
            // option was tapped.
            radioButton.setTag(i);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int)v.getTag();
                    Model_SelectionMethod temp = arrayList.get(tag);
                    obj.setMethodCode(temp.getCode());
                    obj.setSelected(true);
                    obj.setSelectedOption(tag);
                    AllItems.set(position,obj);
                    // A full redraw rebuilds every row's radios from the model. This is what
                    // unchecks the vendor's previously chosen option.
                    notifyDataSetChanged();

                }
            });
            holder.layoutOption.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return AllItems.size();
    }

    class VHItems extends RecyclerView.ViewHolder{
        private TextView txtVendorName;
        private LinearLayout layoutOption;
        VHItems(View itemView) {
            super(itemView);
            txtVendorName = itemView.findViewById(R.id.txtVendorName);
            layoutOption = itemView.findViewById(R.id.layoutOption);
        }
    }

    /**
     * Returns "" as soon as any vendor has no selection. With the flag "1", codes are joined in
     * row order with ':' and prefixed: codes "a" and "b" give "rbmultipleshipping_a:b". Otherwise
     * each selected row overwrites methods, so the last row's code is returned alone.
     */
    public String getSelectedItemsCode(){
        String methods = "";
        for(int i =0;i <getItemCount();i++){
            Model_ShippingMethod temp = AllItems.get(i);
            if(RBSharedPrefersec.getData("add_ons_multiShipping").equals("1")){
                if(!temp.isSelected()){
                    return "";
                }else{
                    if(TextUtils.isEmpty(methods)){
                        methods = temp.getMethodCode();
                    }else{
                        methods = methods + ":" +temp.getMethodCode();
                    }
                }

            }else{
                if(!temp.isSelected()){
                    return "";
                }else{
                    methods = temp.getMethodCode();
                }
            }
        }

        // With an empty list the loop never runs. Multi-shipping mode then returns just the
        // prefix, and single mode returns "".
        if(RBSharedPrefersec.getData("add_ons_multiShipping").equals("1")){
            return "rbmultipleshipping_"+methods;
        }else{
            return methods;
        }
    }

}
