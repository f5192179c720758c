/*
 * Shows a product's option rows (colour swatches, image swatches or a drop-down dialog) and works
 * out which variant the shopper's choices point to. A tap goes through updateOption, which marks
 * the chosen value and calls isProductInstock to grey out values in the other rows that no variant
 * with that value has. Once every row has a selection, getSelectedProductId narrows the variant
 * table in strProductOption to the matching variant and hands it to the registered listener. The
 * options list is shared state that these methods change in place before notifyDataSetChanged
 * redraws every row.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListProductOptionBinding;
import com.torravo.retail.app.service.model.Model_Option;
import com.torravo.retail.app.service.model.Model_suboption;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductOptionAdapter extends RecyclerView.Adapter<ProductOptionAdapter.VHItems> {

    private Activity activity;
    /**
     * The caller's list is stored as given, not copied, so the selected and allowToSelect flags
     * set here are visible to whoever passed it in.
     */
    private ArrayList<Model_Option> AllOption = new ArrayList<>();
    ArrayList<String> arrayInStockId = new ArrayList<>();
    RowListProductOptionBinding binding;
    private LayoutInflater layoutInflater;
    private String TAG = "PRODUCT_OPTION";
    /**
     * JSON array text whose element 0 maps each variant key to an object of option id to
     * sub-option id; it is parsed again on every use, so this string itself is never altered.
     */
    private String strProductOption = "";

    public ProductOptionAdapter(Activity activity, ArrayList<Model_Option> arrayList, ArrayList<String> arrayInStockId, String strProductOption) {
        this.activity = activity;
        AllOption = arrayList;
        this.arrayInStockId = arrayInStockId;
        this.strProductOption = strProductOption;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_product_option, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, int position) {

        Model_Option model = AllOption.get(position);
        ArrayList<Model_suboption> arrayListSub = model.getArrayList();

        holder.binding.setItems(model);
        // Holders are recycled, so the swatches from the last bind must be cleared or they would
        // pile up in the row.
        holder.binding.linearlayout.removeAllViews();
        // An option of type "select" is shown as a drop-down that opens a dialog; any other type
        // gets one inline swatch per value.
        if (model.getType().equals("select")) {

            holder.binding.linearlayout.setVisibility(View.GONE);
            holder.binding.layoutDropDown.setVisibility(View.VISIBLE);
            holder.binding.layoutDropDown.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                // The live sub-option list is passed in, so the dialog shows availability as it is
                // at the moment it opens.
                showShortingDialog(holder,model.getArrayList(),position);
                }
            });
        } else {
            for (int k = 0; k < arrayListSub.size(); k++) {

                Model_suboption model_suboption = arrayListSub.get(k);

                final View group = activity.getLayoutInflater().inflate(R.layout.row_list_product_suboption, null);
                // The selected value's label is shown beside the option name, with the colon made
                // visible only then.
                if (model_suboption.isSelected()) {

                    holder.binding.textviewValue.setText(" " + arrayListSub.get(k).getLable());
                    holder.binding.textviewColon.setVisibility(View.VISIBLE);
                }
                final ImageView imageviewImage = group.findViewById(R.id.imageviewColor);
                final ImageView imageviewChecked = group.findViewById(R.id.imageviewChecked);
                final ImageView imageviewBack = group.findViewById(R.id.imageviewBack);
                final ImageView imageViewCross = group.findViewById(R.id.imageviewCross);
                // The cross marks a value no remaining variant offers; it stays hidden while the
                // value can be chosen.
                imageViewCross.setVisibility(model_suboption.isAllowToSelect() ? View.INVISIBLE : View.VISIBLE);
                imageviewChecked.setVisibility(model_suboption.isSelected() ? View.VISIBLE : View.INVISIBLE);
                final int mainpos = position;
                // The index travels in the view's tag, and the click handler reads it back from
                // the tapped view.
                group.setTag(k);
                switch (model_suboption.getType()) {
                    case "color":

                        imageviewImage.setVisibility(View.VISIBLE);
                        // Only values containing '#' are parsed as colours; any other value leaves
                        // the swatch with no colour set.
                        if (model_suboption.getValue().contains("#")) {
                            imageviewImage.setBackgroundColor(Color.parseColor(String.valueOf(model_suboption.getValue())));
                            // A white swatch would vanish on a white row, so a backing view is
                            // shown and the gray tick is used in place of the normal one.
                            if (model_suboption.getValue().equals("#ffffff") || model_suboption.getValue().equals("#FFFFFF")) {
                                imageviewBack.setVisibility(View.VISIBLE);
                                imageviewChecked.setBackgroundResource(R.drawable.ic_check_gray);
                            } else {
                                imageviewChecked.setBackgroundResource(R.drawable.ic_check);
                            }
                            String strColor = model_suboption.getLable().toLowerCase();

                            // A red swatch gets the white out-of-stock sign and every other colour
                            // the red one, so the sign contrasts with the swatch.
                            imageViewCross.setBackgroundResource((strColor.equals("red") ? R.drawable.ic_out_of_stock_white_sign_option : R.drawable.ic_out_of_stock_red_sign_option));
                        }
                        break;
                    case "image":

                        // Image swatches never show the tick, even when selected.
                        imageviewChecked.setVisibility(View.INVISIBLE);
                        String url = model_suboption.getValue();
                        if (url != null && !url.equals("")) {
                            Glide.with(activity)
                                    .load(url)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_no_image).circleCrop())
                                    .into(imageviewImage);
                        }
                        break;
                }
                group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int position = (int) view.getTag();
                        // Taps on values marked as not selectable are ignored.
                        if (arrayListSub.get(position).isAllowToSelect()) {
                            updateOption(mainpos, position);
                        }
                    }
                });
                holder.binding.linearlayout.addView(group);
            }
        }
    }

    /**
     * Opens a title-less dialog listing the values of one drop-down option; picking a selectable
     * value runs updateOption, writes the value into that row's caption and closes the dialog,
     * while unselectable values stay listed with a cross and do nothing.
     */
    public void showShortingDialog(VHItems holder, ArrayList<Model_suboption> AllOption,int mainposition) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_shorting_products);

        // The window's current attributes are copied first, so only width and height change to
        // wrap content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        final Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
        ImageView imageView = dialog.findViewById(R.id.imageviewclose);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog.cancel();
            }
        });
        for (int k = 0; k < AllOption.size(); k++) {

            final Model_suboption model = AllOption.get(k);
            View view = activity.getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textView = view.findViewById(R.id.textviewItem);
            ImageView imageViewCross=view.findViewById(R.id.imageviewCross);
            imageViewCross.setVisibility(model.isAllowToSelect() ? View.INVISIBLE : View.VISIBLE);
            textView.setText(model.getValue());
            view.setTag(k);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tapped row's index is read back from its tag and used as the sub-option
                    // position within this option.
                    int position=Integer.parseInt(view.getTag().toString());
                    if (model.isAllowToSelect()) {
                        updateOption(mainposition, position);
                        // The caption is set directly on the row's binding, and the pending
                        // bindings are flushed so the change is applied now.
                        holder.binding.textviewSelectQuery.setText(model.getValue());
                        holder.binding.executePendingBindings();
                        dialog.dismiss();
                        dialog.cancel();
                    }
                }
            });
            linearLayout.addView(view);
        }
        dialog.show();
    }

    private String selectedProductId = "";
    String jsonSelectedOption = "";

    /**
     * Marks option mainposition as chosen and only sub-option position within it as selected, and
     * limits the other options to values still offered. It then counts chosen options and redraws
     * all rows. For example, with 2 option rows, picking a colour when the size is already chosen
     * gives a count of 2, so the full selection is checked against the variants.
     */
    private void updateOption(int mainposition, int position) {

        Model_Option model = AllOption.get(mainposition);
        model.setSelected(true);
        ArrayList<Model_suboption> AllOptions = model.getArrayList();
        for (int i = 0; i < AllOptions.size(); i++) {

            Model_suboption model_suboption = AllOptions.get(i);
            if (i == position) {
                model_suboption.setSelected(true);
            } else {
                model_suboption.setSelected(false);
            }

            // Only the newly selected value triggers the availability check; the values being
            // deselected do not.
            if (model_suboption.isSelected()) {
                isProductInstock(model.getOptionId(), model_suboption.getOptionId());
            }
            AllOptions.set(i, model_suboption);
        }
        model.setArrayList(AllOptions);
        AllOption.set(mainposition, model);
        // An option counts once it has ever been chosen, because setSelected(true) is the only
        // call made on it here.
        int totalSelectedOption = 0;
        for (int j = 0; j < AllOption.size(); j++) {

            if (AllOption.get(j).isSelected()) {
                ++totalSelectedOption;
            }
        }
        // This fires only when the number of chosen options equals the row count and a variant
        // matches, so partial or impossible selections never reach the listener.
        if (optionselectionListner != null && getItemCount() == totalSelectedOption) {
            JSONObject selected = getSelectedProductId();
            if (!selected.optString("selected_id").isEmpty())
                optionselectionListner.onOptionselected(selected);
        }
        // All rows are redrawn so ticks, crosses and labels reflect the flags just changed,
        // including the other options' availability.
        notifyDataSetChanged();
    }

    private long mLastClickTime = 0;

    /**
     * Drops every variant whose value for optionId differs from suboptionId, then allows a value
     * in any other option only if some remaining variant contains its id. Example: variants 101
     * {c:red, s:m} and 102 {c:blue, s:l}; choosing red drops 102, so m stays selectable and l gets
     * a cross. Each call starts from the full table, so only the latest choice limits the other
     * options.
     */
    private void isProductInstock(String optionId, String suboptionId) {

        try {
            ArrayList<String> arrayList_ToBeRemove = new ArrayList<>();
            JSONObject jsonAllOptions = new JSONArray(strProductOption).getJSONObject(0);
            Iterator<String> iterator = jsonAllOptions.keys();
            while (iterator.hasNext()) {
                String mainkey = iterator.next();
                JSONObject jsonObjOption = jsonAllOptions.getJSONObject(mainkey);
                // getString throws if a variant has no entry for optionId; the catch below then
                // ends the method with availability unchanged.
                String value = jsonObjOption.getString(optionId);
                if (!value.equals(suboptionId)) {

                    arrayList_ToBeRemove.add(mainkey);
                }
            }
            // Keys are gathered first and removed only after the loop over keys() has finished, so
            // the iteration is never disturbed by removal.
            for (int i = 0; i < arrayList_ToBeRemove.size(); i++) {

                String toBeRemoveKey = arrayList_ToBeRemove.get(i);
                jsonAllOptions.remove(toBeRemoveKey);
            }

            for (int i = 0; i < AllOption.size(); i++) {

                Model_Option modelOption = AllOption.get(i);
                ArrayList<Model_suboption> subAllOption = modelOption.getArrayList();
                // The option just chosen keeps its own values selectable, so the shopper can
                // switch to another value in the same row.
                if (!modelOption.getOptionId().equals(optionId)) {

                    for (int j = 0; j < subAllOption.size(); j++) {

                        Model_suboption modelSubOption = subAllOption.get(j);
                        boolean allowToSelect = false;
                        Iterator<String> iteratorLeft = jsonAllOptions.keys();
                        // A value is allowed if its id matches any entry of a remaining variant,
                        // under whichever option key that entry sits.
                        while (iteratorLeft.hasNext()) {
                            String key1 = iteratorLeft.next();
                            JSONObject jsonObject = jsonAllOptions.getJSONObject(key1);
                            Iterator<String> iteratorLeft1 = jsonObject.keys();
                            while (iteratorLeft1.hasNext()) {
                                String key3 = iteratorLeft1.next();
                                String value = jsonObject.getString(key3);
                                if (value.equals(modelSubOption.getOptionId())) {
                                    allowToSelect = true;
                                }
                            }
                        }
                        modelSubOption.setAllowToSelect(allowToSelect);
                        subAllOption.set(j, modelSubOption);
                    }
                }
                modelOption.setArrayList(subAllOption);
                AllOption.set(i, modelOption);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stays null until setOptionSelectionListner is called; updateOption checks for null before
     * notifying.
     */
    private optionselectionListner optionselectionListner;

    /**
     * Only redraws the rows; nothing else is changed.
     */
    public void showSelectionError() {

        notifyDataSetChanged();
    }

    public void setOptionSelectionListner(optionselectionListner optionselectionListner) {
        this.optionselectionListner = optionselectionListner;
    }

    public interface optionselectionListner {
        public void onOptionselected(JSONObject productId);
    }

    /**
     * Removes every variant that contains the id of any unselected value and reports what is left
     * as selected_id plus option_data, a list of key/value pairs. Example: with red and m
     * selected, 102 {c:blue, s:l} holds unselected values and is removed, giving selected_id
     * "101". A JSON error leaves the returned object without those fields.
     */
    public JSONObject getSelectedProductId() {

        JSONObject jsonSelectedProductOption = new JSONObject();
        try {

            JSONObject Jsonobject_PAYLOAD = new JSONArray(strProductOption).getJSONObject(0);
            ArrayList<String> arrayList_ToBeRemove = new ArrayList<>();
            for (int i = 0; i < AllOption.size(); i++) {

                ArrayList<Model_suboption> arrayListSub = AllOption.get(i).getArrayList();
                for (int k = 0; k < arrayListSub.size(); k++) {

                    Model_suboption model = arrayListSub.get(k);
                    // A variant is dropped as soon as it holds even one unselected value, so a row
                    // with no selection at all removes every variant that uses any of its values.
                    if (!model.isSelected()) {

                        Iterator<String> iterator = Jsonobject_PAYLOAD.keys();
                        while (iterator.hasNext()) {

                            String mainkey = iterator.next();
                            JSONObject jsonObjOption = Jsonobject_PAYLOAD.getJSONObject(mainkey);
                            Iterator<String> iteratorLeft = jsonObjOption.keys();
                            while (iteratorLeft.hasNext()) {
                                String key1 = iteratorLeft.next();
                                String value = jsonObjOption.getString(key1);
                                if (value.equals(model.getOptionId())) {
                                    arrayList_ToBeRemove.add(mainkey);
                                }
                            }
                        }
                    }
                }
            }

            // The same key may be listed more than once; removing a key that is already gone does
            // nothing.
            for (int i = 0; i < arrayList_ToBeRemove.size(); i++) {

                String toBeRemoveKey = arrayList_ToBeRemove.get(i);
                Jsonobject_PAYLOAD.remove(toBeRemoveKey);
            }
            selectedProductId = "";
            Iterator<String> iterator = Jsonobject_PAYLOAD.keys();
            JSONArray jsonArray = new JSONArray();
            while (iterator.hasNext()) {
                // When several variants remain, the last one iterated becomes selected_id, and
                // option_data holds the pairs of all of them. When none remain, selected_id is
                // empty.
                selectedProductId = iterator.next();
                JSONObject jsonObjOption = Jsonobject_PAYLOAD.getJSONObject(selectedProductId);
                Iterator<String> iteratorLeft = jsonObjOption.keys();
                while (iteratorLeft.hasNext()) {
                    String key1 = iteratorLeft.next();
                    String value = jsonObjOption.getString(key1);
                    JSONObject jsonChild = new JSONObject();
                    jsonChild.put("key", key1);
                    jsonChild.put("value", value);
                    jsonArray.put(jsonChild);
                }
            }
            jsonSelectedProductOption.put("selected_id", selectedProductId);
            jsonSelectedProductOption.put("option_data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonSelectedProductOption;
    }

    @Override
    public int getItemCount() {
        // One row per option, which is also the count that updateOption compares against the
        // number of chosen options.
        return AllOption.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListProductOptionBinding binding;

        public VHItems(RowListProductOptionBinding itemView) {

            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }
    }
}
