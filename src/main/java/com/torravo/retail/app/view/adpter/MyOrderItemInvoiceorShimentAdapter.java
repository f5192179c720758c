/*
 * Renders each order detail as one card listing its products, as an invoice or as a shipment
 * depending on the isfrom string given to the constructor. onCreateViewHolder inflates the card.
 * onBindViewHolder adds one nested product row per Product into the card's layoutproducts
 * container and keeps a running sum of regular price times invoiced quantity. getPriceInFormat
 * turns that sum into text with the currency stored under "current_currency", and the result fills
 * both totals. Only "invoice" mode makes the totals block visible and labels the rows with
 * invoiced quantity; any other value labels them with shipped quantity.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListMyOrderItemInvoiceBinding;
import com.torravo.retail.app.databinding.RowListOrderDetailsItemsInvoiceAndShipmentBinding;
import com.torravo.retail.app.service.model.Model_OrderDetails;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;
import java.util.Locale;

public class MyOrderItemInvoiceorShimentAdapter extends RecyclerView.Adapter<MyOrderItemInvoiceorShimentAdapter.VHItems> {
    private Activity activity;
    /**
     * The caller's list is kept by reference; its size drives getItemCount and each position maps
     * to one card.
     */
    private ArrayList<Model_OrderDetails> AllOrderItems = new ArrayList<>();
    /**
     * Holds the most recently inflated card, and each onCreateViewHolder call overwrites it. Rows
     * read their own binding through VHItems, and onBindViewHolder uses this card's root as the
     * parent when inflating product rows.
     */
    RowListMyOrderItemInvoiceBinding binding;
    private LayoutInflater layoutInflater;
    private long mLastClickTime = 0;
    /**
     * Compared with "invoice" to pick the quantity label and the totals block; a null value would
     * throw at those equals calls.
     */
    private String isfrom = "";


    public MyOrderItemInvoiceorShimentAdapter(Activity myContext,ArrayList<Model_OrderDetails> AllOrderItems,String isfrom) {
        this.activity=myContext;
        this.AllOrderItems=AllOrderItems;
        this.isfrom=isfrom;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for later
        // cards.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_my_order_item_invoice, viewGroup, false);

        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems viewHolder, int position) {
        Model_OrderDetails item = AllOrderItems.get(position);
        viewHolder.binding.setItem(item);
        // The seller name comes from the first product, so each order detail is expected to hold
        // at least one product.
        viewHolder.binding.textviewSoldby.setText(item.getProduct().get(0).getVendorname());
        final ArrayList<Product> productArrayList = item.getProduct();
        // Running total in the units of the price strings, summed over every product row below.
        double price=0.0;
        // Recycled cards still hold the rows from their previous item; clearing first keeps rows
        // from piling up.
        viewHolder.binding.layoutproducts.removeAllViews();
        for (int i = 0; i < productArrayList.size(); i++) {
            RowListOrderDetailsItemsInvoiceAndShipmentBinding bindingItem;
            // Inflated with attachToRoot false and then added to layoutproducts explicitly below,
            // so the parent only supplies layout parameters.
            bindingItem = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.row_list_order_details_items_invoice_and_shipment, (ViewGroup) binding.getRoot(), false);
            final Product product = productArrayList.get(i);
            bindingItem.setProduct(product);
            // Removes the current currency text from the price, then commas, so a stored currency
            // prefix plus "1,250.00" becomes 1250.00; with invoiced quantity "2" this adds 2500.0.
            // Any non-numeric leftover throws NumberFormatException.
            String price1 = product.getProductRegularPrice().replace(RBSharedPrefersec.getData("current_currency"), "");
            price=price+Double.parseDouble(price1.replace(",","").trim())*Double.parseDouble(product.getInviceqty());
            // Invoice mode shows the invoiced quantity; any other isfrom shows the shipped
            // quantity instead.
            bindingItem.textViewqty.setText(isfrom.equals("invoice")?activity.getString(R.string.qty_invoiced)+": "+product.getInviceqty():activity.getString(R.string.qty_shipped)+": "+product.getShippedqty());
            viewHolder.binding.layoutproducts.addView(bindingItem.getRoot());

        }

        if (isfrom.equals("invoice")) {
            viewHolder.binding.layouttotals.setVisibility(View.VISIBLE);
        }

        // Grand total and subtotal both show the same sum of regular prices times the invoiced
        // quantities.
        viewHolder.binding.textviewGrandTotal.setText(getPriceInFormat(String.valueOf(price)));
        viewHolder.binding.textviewSubtotal.setText(getPriceInFormat(String.valueOf(price)));
    }


    /**
     * Rounds to a whole number with %.0f in English digits and prefixes the trimmed currency, so
     * "2500.0" becomes the currency plus " 2500" and "12.5" gives " 13". An empty or "null" price
     * is treated as "0.00" and gives " 0".
     */
    public String getPriceInFormat(String price){
        String priceString="";
        price= price.isEmpty() || price.equals("null")?"0.00":price;
        priceString = RBSharedPrefersec.getData("current_currency").trim()+" "+String.format(Locale.ENGLISH, " %.0f", Double.parseDouble(price)).trim();
        return priceString;
    }

    @Override
    public int getItemCount() {
        return AllOrderItems.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListMyOrderItemInvoiceBinding binding;

        public VHItems(RowListMyOrderItemInvoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending data-binding work right after inflation, before any item is set.
            binding.executePendingBindings();
        }
    }
}
