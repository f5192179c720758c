/*
 * Renders each ModelCart as a row_list_cart_item data-binding row with a quantity spinner and a
 * list of label/value description rows built from JSON, and forwards user actions to an optional
 * CartItemClick listener. Tapping the name or the image reports the item, while the remove and
 * wishlist areas report the item with its position. Choosing a new spinner quantity writes it into
 * the ModelCart, rebinds the row and calls update. The spinner choices live in one list shared by
 * every row; it starts at "1" to "10" and grows only when a cart holds more.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListCartItemBinding;
import com.torravo.retail.app.databinding.RowListCartProductDescriptionBinding;
import com.torravo.retail.app.service.model.ModelCart;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.VHItems> {

    private Activity activity;
    private ArrayList<ModelCart> AllCartItems = new ArrayList<>();
    private String TAG = "CART_ADAPTER";
    // Used to prevent multi click
    private long mLastClickTime = 0;
    /**
     * Shared by all rows; the string at index i is always i + 1, and the spinner selection and the
     * parsing below depend on that.
     */
    List<String> arrayQTY = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private CartItemClick onclick;

    RowListCartItemBinding binding;

    public CartAdapter(Activity activity, ArrayList<ModelCart> allcartItems) {
        this.activity = activity;
        this.AllCartItems = allcartItems;
        arrayQTY.add("1");
        arrayQTY.add("2");
        arrayQTY.add("3");
        arrayQTY.add("4");
        arrayQTY.add("5");
        arrayQTY.add("6");
        arrayQTY.add("7");
        arrayQTY.add("8");
        arrayQTY.add("9");
        arrayQTY.add("10");
    }

    public void setOnCartItemClickListner(CartItemClick onclick) {
        this.onclick = onclick;
    }

    @NonNull
    @Override
    public CartAdapter.VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_cart_item, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CartAdapter.VHItems holder, final int position) {

        final ModelCart cart = AllCartItems.get(position);


        // Extend the quantity choices up to the cart's current quantity
        if (arrayQTY.size() < cart.getQuantity()) {
            // Example: with ten choices and a quantity of 13, temp starts at 10 and the loop adds
            // "11", "12" and "13", stopping when temp reaches 14.
            int temp = arrayQTY.size();
            while (++temp <= cart.getQuantity()) {
                arrayQTY.add(String.valueOf(temp));
            }
        }
        holder.binding.setCart(cart);

        holder.binding.textviewProductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    onclick.onClick(cart);
                }
            }
        });

        holder.binding.imageviewProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    onclick.onClick(cart);
                }
            }
        });

        //Set adapter to spinner
        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.row_list_spinner_selected_item, arrayQTY);
        adapter.setDropDownViewResource(R.layout.row_list_spinner_item);
        holder.binding.spinnerqty.setAdapter(adapter);
        // Quantity q selects index q - 1, so quantity 3 selects "3" at index 2.
        holder.binding.spinnerqty.setSelection(AllCartItems.get(position).getQuantity() - 1);

        holder.binding.spinnerqty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // If onItemSelected fires for the selection made during binding, the parsed value
                // equals the cart's quantity and the check below skips it, so only a real change
                // reaches the listener.
                int QTY = Integer.parseInt(arrayQTY.get(index));

                if (QTY != cart.getQuantity()) {
                    cart.setQuantity(QTY);
                    // The leading space is part of the display string stored on the cart.
                    cart.setStrqty(" " + QTY);

                    // Rebinding rebuilds this row's spinner and listeners from the new quantity
                    // before the listener is told.
                    notifyItemChanged(position);
                    if (onclick != null) {
                        onclick.update(cart, position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.binding.layoutqty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding the tap opens the spinner's dropdown from anywhere in the quantity
                // area.
                holder.binding.spinnerqty.performClick();
            }
        });

        holder.binding.layoutRemoveItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //remove Items from carts
                removeItems(position);
            }
        });

        holder.binding.layoutMoveToWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //move item to wishlist
                moveTowishList(position);
            }
        });

        JSONArray descrip;
        // Cleared first, because a rebound row would otherwise keep the description rows from its
        // earlier bind.
        holder.binding.LayoutProductDescription.removeAllViews();
        try {
            // The description is a JSON array of objects with "label" and "value". If parsing or a
            // lookup fails, the stack trace is printed and any rows added before the failure stay
            // shown.
            descrip = new JSONArray(AllCartItems.get(position).getProductDiscription());

            for (int i = 0; i < descrip.length(); i++) {

                RowListCartProductDescriptionBinding cartpbinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.row_list_cart_product_description, (ViewGroup) holder.binding.getRoot(), false);
                cartpbinding.textViewLable.setText(descrip.getJSONObject(i).getString("label"));
                cartpbinding.textViewValue.setText(descrip.getJSONObject(i).getString("value"));

                holder.binding.LayoutProductDescription.addView(cartpbinding.getRoot());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // To Open Key Board
    private void openKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void moveTowishList(int position) {

        // Any exception from the list lookup or from the listener is printed and swallowed, so the
        // tap never throws out of the click handler.
        try {

            if (onclick != null) {
                onclick.movetoWishList(AllCartItems.get(position), position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeItems(int position) {
        if (onclick != null) {
            onclick.remove(AllCartItems.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return AllCartItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The cart item id string must parse as a long; otherwise Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(AllCartItems.get(position).getCartItemId());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView pools holders by type, so a
        // holder is only reused for the same position.
        return position;
    }


    class VHItems extends RecyclerView.ViewHolder {
        RowListCartItemBinding binding;

        public VHItems(RowListCartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

    }

    //Listner Interface
    public interface CartItemClick {

        void onClick(ModelCart cart);

        void movetoWishList(ModelCart cart, int position);

        void update(ModelCart cart, int position);

        void remove(ModelCart cart, int position);
    }


}
