/*
 * Renders each item of a return order as a row where the user can tick the item, type a quantity
 * and pick a reason, condition and resolution from pop-up lists. onBindViewHolder shows the
 * current picks, wires the row's listeners and installs a quantity watcher. Every listener writes
 * straight into the Model_RetrunOrderItem objects of the backing list, which getSelectedItems
 * hands back to the caller. The three pickers go through showDialogForDropDown, which marks one
 * option selected and refreshes the whole list when the dialog closes. A single click timestamp is
 * shared by all rows, so a click on one row is throttled by clicks on any other.
 */
package com.torravo.retail.app.view.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListItemsInOrderBinding;
import com.torravo.retail.app.service.model.Model_Reason;
import com.torravo.retail.app.service.model.Model_RetrunOrderItem;

import java.util.ArrayList;

public class ItemsInReturnsOrderAdapter extends RecyclerView.Adapter<ItemsInReturnsOrderAdapter.VHItems> {

    private Activity activity;
    /**
     * Backing list. The constructor replaces this empty default with the caller's list, so edits
     * made here are visible to whoever passed it in.
     */
    private ArrayList<Model_RetrunOrderItem> AllItemsinOrder = new ArrayList<Model_RetrunOrderItem>();
    private LayoutInflater layoutInflater;
    /**
     * Holds only the most recently inflated row binding; all binding work goes through each
     * holder's own binding instead.
     */
    RowListItemsInOrderBinding binding;
    private String TAG = "ITEMS_IN_ORDER";
    /**
     * Time of the last accepted guarded click, taken from SystemClock.elapsedRealtime. It is
     * shared by every row and by all four guarded controls.
     */
    private long mLastClickTime = 0;
     public ItemsInReturnsOrderAdapter(Activity activity, ArrayList<Model_RetrunOrderItem> listItemsinOrder) {
        this.activity = activity;
        AllItemsinOrder = listItemsinOrder;
    }

    /**
     * Keeps the row binding and the quantity watcher currently attached to its EditText, so a
     * recycled holder can detach the previous item's watcher before adding a new one.
     */
    class VHItems extends RecyclerView.ViewHolder {
        RowListItemsInOrderBinding binding;
        TextWatcher qtyWatcher;

        public VHItems(RowListItemsInOrderBinding binding) {
            super(binding.getRoot());
          this.binding=binding;
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_items_in_order, parent, false);
        return new VHItems(binding);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {

        // items and the three option lists are captured by the listeners below, so each callback
        // acts on the item bound here.
        Model_RetrunOrderItem items = AllItemsinOrder.get(position);
        holder.binding.setItem(items);

        ArrayList<Model_Reason> reasons = items.getArrayListReason();
        ArrayList<Model_Reason> condition = items.getArrayListCondition();
        ArrayList<Model_Reason> resolution = items.getArrayListResolution();

        // Labels are reset to their prompt first because the holder may still show text from an
        // earlier item. A loop below overwrites a label only if an option is selected, and when
        // several are selected the last one wins. Example: reasons [A unselected, B selected]
        // shows B.
        holder.binding.textviewSelectAReason.setText(activity.getResources().getString(R.string.select_a_reason));
        holder.binding.textviewSelectACondition.setText(activity.getResources().getString(R.string.select_a_condition));
        holder.binding.textviewSelectAResolution.setText(activity.getResources().getString(R.string.select_a_resolution));
        for (int i = 0; i < reasons.size(); i++) {
            if (reasons.get(i).isSelected()) {
                holder.binding.textviewSelectAReason.setText(reasons.get(i).getLable());
            }
        }

        for (int i = 0; i < condition.size(); i++) {
            if (condition.get(i).isSelected()) {
                holder.binding.textviewSelectACondition.setText(condition.get(i).getLable());
            }
        }

        for (int i = 0; i < resolution.size(); i++) {
            if (resolution.get(i).isSelected()) {
                holder.binding.textviewSelectAResolution.setText(resolution.get(i).getLable());
            }
        }

        // Opens the reason picker. A tap is dropped when less than 1000 ms have passed since the
        // last accepted guarded click anywhere in the adapter. Example: last click at 4500 ms and
        // this one at 5000 ms gives 500 < 1000, so nothing opens.
        holder.binding.layoutReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                showDialogForDropDown(reasons, position, activity.getResources().getString(R.string.select_a_reason));
            }
        });

        // Same throttle as the reason picker, then opens the condition list.
        holder.binding.layoutCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                showDialogForDropDown(condition, position, activity.getResources().getString(R.string.select_a_condition));
            }
        });

        holder.binding.layoutResolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                showDialogForDropDown(resolution, position, activity.getResources().getString(R.string.select_a_resolution));
            }
        });

        // Ticks the item. Outside the throttle window the model flag is toggled rather than read
        // from the checkbox. Inside the window the flag is copied from the checkbox's current
        // checked state, so a fast second tap still leaves the model matching the checkbox.
        holder.binding.checkboxSelectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    items.setSelected(holder.binding.checkboxSelectItem.isChecked());
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                items.setSelected(!items.isSelected());
                AllItemsinOrder.set(position, items);
            }
        });

        // maxQty is a numeric string. It is shown as the remaining quantity and parsed with
        // Integer.valueOf for the checks below.
        holder.binding.textviewremainingqty.setText(activity.getResources().getString(R.string.remaining_qty) + ": " + items.getMaxQty());
        // A row is selectable only when RMA is allowed, the item is quantity-refundable and at
        // least one unit remains. Otherwise the checkbox and pickers are hidden and the quantity
        // field is disabled. Both branches set all three views because the holder may be recycled
        // from a row in the other state.
        if (!items.isAllowRMA() || !items.isQtyRefund() || Integer.valueOf(items.getMaxQty()) <= 0) {
            holder.binding.checkboxSelectItem.setVisibility(View.GONE);
            holder.binding.layoutAllDropDown.setVisibility(View.GONE);
            holder.binding.edittextQty.setEnabled(false);
        } else {
            holder.binding.checkboxSelectItem.setVisibility(View.VISIBLE);
            holder.binding.layoutAllDropDown.setVisibility(View.VISIBLE);
            holder.binding.edittextQty.setEnabled(true);
        }

        // Detaching the old watcher is needed because a recycled holder would otherwise keep
        // writing typed quantities into the item it showed before.
        if (holder.qtyWatcher != null) {
            holder.binding.edittextQty.removeTextChangedListener(holder.qtyWatcher);
        }
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString();
                // Empty text is ignored, so clearing the field leaves the last stored quantity in
                // the model.
                if (!TextUtils.isEmpty(data)) {
                    Integer qty_added = Integer.valueOf(data);
                    Integer maxQty = Integer.valueOf(items.getMaxQty());

                    // A value from 1 to maxQty is stored as typed; anything larger, or 0, is
                    // replaced by maxQty both in the field and in the model. Example: with maxQty
                    // 3, typing 5 sets the field to 3. That setText fires this watcher again with
                    // 3, which now passes and is stored unchanged.
                    if (Integer.valueOf(qty_added) <= Integer.valueOf(items.getMaxQty()) && Integer.valueOf(qty_added)!=0) {
                        items.setSelectedQty(String.valueOf(qty_added));
                        AllItemsinOrder.set(position, items);
                    } else {
                        holder.binding.edittextQty.setText("" + maxQty);
                        items.setSelectedQty(String.valueOf(maxQty));
                        AllItemsinOrder.set(position, items);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.binding.edittextQty.addTextChangedListener(holder.qtyWatcher);
    }

    /**
     * Returns the whole backing list, ticked or not, with the selections, quantities and chosen
     * options that the listeners wrote in.
     */
    public ArrayList<Model_RetrunOrderItem> getSelectedItems() {
        return AllItemsinOrder;
    }

    @Override
    public int getItemCount() {
        return AllItemsinOrder.size();
    }


    /**
     * Shows a title-less, content-sized dialog that lists the labels of array under headertext.
     * pos is the adapter row whose item receives the choice.
     */
    private void showDialogForDropDown(ArrayList<Model_Reason> array, int pos, String headertext) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;//set dailog popup animation
        dialog.setContentView(R.layout.dialog_select_return_drop_down);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);

        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
        TextView textView = (TextView) dialog.findViewById(R.id.textviewDropDownHeader);
        textView.setText(headertext);
        for (int i = 0; i < array.size(); i++) {

            Model_Reason model_reason = array.get(i);
            // Each option gets its own row view. Its index is kept as a string tag so the shared
            // click code can tell which option was tapped.
            final View row = activity.getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textViewItem = (TextView) row.findViewById(R.id.textviewItem);
            textViewItem.setText(model_reason.getLable());
            textViewItem.setTag(String.valueOf(i));
            textViewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Exactly one option ends up selected: the tapped index is set true and every
                    // other entry false, which clears any previous choice.
                    int selectedItem = Integer.valueOf(v.getTag().toString());

                    for (int i = 0; i < array.size(); i++) {
                        Model_Reason model_reason1 = array.get(i);

                        if (i == selectedItem) {
                            model_reason1.setSelected(true);
                        } else {
                            model_reason1.setSelected(false);
                        }
                        array.set(i, model_reason1);
                    }

                    Model_RetrunOrderItem model_retrunOrderItem = AllItemsinOrder.get(pos);
                    // The list is written back to the item only when headertext matches one of
                    // these three exact strings. With any other header, the selection flags set
                    // above are the only change.
                    if (headertext.equals("SELECT A REASON")) {
                        model_retrunOrderItem.setArrayListReason(array);
                    } else if (headertext.equals("SELECT A CONDITION")) {
                        model_retrunOrderItem.setArrayListCondition(array);
                    } else if (headertext.equals("SELECT A RESOLUTION")) {
                        model_retrunOrderItem.setArrayListResolution(array);
                    }
                    AllItemsinOrder.set(pos, model_retrunOrderItem);
                    // dismiss triggers the dismiss listener below, which refreshes the list so the
                    // row label shows the new choice.
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            linearLayout.addView(row);
        }
        // Any dismissal of the dialog ends in notifyDataSetChanged, which rebinds every row.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notifyDataSetChanged();
            }
        });

        dialog.show();
    }


}
