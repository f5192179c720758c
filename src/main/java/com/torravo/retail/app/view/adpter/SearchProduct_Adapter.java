/*
 * Shows search suggestions in a RecyclerView and hands the tapped Model_Search to a registered
 * listener. Each item's name is styled against its own query: the first case-insensitive match is
 * drawn bold and dark grey. The constructor makes the given list both the displayed list
 * (AllItems) and the copy that resetdata restores (OrignalCopy). The listener must be set through
 * setOnItemClickListner before taps reach anyone.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListSearchItemBinding;
import com.torravo.retail.app.service.model.Model_Search;

import java.util.ArrayList;
import java.util.Locale;

public class SearchProduct_Adapter extends RecyclerView.Adapter<SearchProduct_Adapter.VHItems> {

    /**
     * Rows are read from this list. getItemCount, onBindViewHolder, the click handler and
     * getItemId all index into it.
     */
    private ArrayList<Model_Search> AllItems = new ArrayList<>();
    private ArrayList<Model_Search> filterList = new ArrayList<>();
    private ArrayList<Model_Search> OrignalCopy = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private String TAG = "SEARCH_PRODUCT";

    RowListSearchItemBinding binding;
    private Activity activity;
    private onSearchItemClickListner mLisnter;
    public static Model_Search SELECTED_MODEL;

    private String str_search_text="";

    public SearchProduct_Adapter(Activity activity,ArrayList<Model_Search> AllItems){
        this.activity = activity;
        this.AllItems = AllItems;
        this.OrignalCopy = AllItems;
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_search_item,parent,false);
        return new VHItems(binding);
    }

    public void setOnItemClickListner(onSearchItemClickListner mLisnter) {
        this.mLisnter = mLisnter;
    }

    @Override
    public void onBindViewHolder(@NonNull final VHItems holder, final int position) {
        // Each item carries its own query, so highlighting does not depend on any adapter-wide
        // search text.
        final Model_Search item = AllItems.get(position);
        String cs = item.getItemName();

        if(!TextUtils.isEmpty(item.getQuery())) {
            try {
                // Both sides are lower-cased before searching. For example, the name "Blue Shirt"
                // with the query "SHIRT" gives start 5, so characters 5 to 10 are styled.
                int start = cs.toLowerCase(Locale.getDefault()).indexOf(item.getQuery().toLowerCase());

                Spannable spanText = new SpannableString(cs);

                // When the query is absent from the name, start is -1 and setSpan throws. The
                // catch below then falls back to the unstyled name.
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, start + item.getQuery().length(), 0);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), start, start + item.getQuery().length(), 0);

                holder.binding.textviewItem.setText(spanText);

            } catch (Exception e) {
                e.printStackTrace();
                holder.binding.textviewItem.setText(cs);
            }
        }else{
            holder.binding.textviewItem.setText(cs);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after items move. NO_POSITION is skipped because it cannot index
                // the list.
                int pos = holder.getAdapterPosition();
                if(mLisnter != null && pos != RecyclerView.NO_POSITION) {
                    mLisnter.onSearchItemClick(AllItems.get(pos));
                }
            }
        });
    }

    public interface onSearchItemClickListner {
        public abstract void onSearchItemClick(Model_Search item);
    }

    @Override
    public int getItemCount() {
        return AllItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the item ids parsed as long. A non-numeric id throws NumberFormatException
        // here.
        return Long.parseLong(AllItems.get(position).getId());
    }

    class VHItems extends RecyclerView.ViewHolder{
        RowListSearchItemBinding binding;
        public VHItems(RowListSearchItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    /**
     * Points AllItems back at OrignalCopy and redraws every row.
     */
    public void resetdata(){
        this.AllItems = OrignalCopy;
        this.notifyDataSetChanged();
    }

    public void filter(String text){
    }

}
