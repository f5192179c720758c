/*
 * Lists support ticket history entries in a RecyclerView by binding each ModelTicketHistory to its
 * row layout. Only the row's file text is clickable. It reports the entry to the listener set with
 * setItemClickListner, and only when the entry's file link is non-empty. A listener must be
 * registered before such a tap, because the call is not null-checked.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListTicketHistoryBinding;
import com.torravo.retail.app.service.model.ModelTicketHistory;

import java.util.ArrayList;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.VHItems> {

    private ArrayList<ModelTicketHistory> arryList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private onItemClickListner mListner;
    RowListTicketHistoryBinding binding;

    /**
     * The caller's list is kept as is, so later changes to it show after a notify call.
     */
    public TicketHistoryAdapter(ArrayList<ModelTicketHistory> ArryList){
        this.arryList = ArryList;
    }

    public interface onItemClickListner{
        void onClick(ModelTicketHistory obj);
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for later rows.
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_ticket_history,parent,false);
        return new VHItems(binding);
    }

    public void setItemClickListner( onItemClickListner listner){
        this.mListner = listner;
    }


    private long mLastClickTime = 0;
    @Override
    public void onBindViewHolder(@NonNull VHItems holder, final int position) {

        // The whole entry is bound to the layout, which decides which fields the row shows.
        holder.binding.setItems(arryList.get(position));

        holder.binding.textviewFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty file link ignores the tap. getFilelink must not return null, or isEmpty
                // throws.
                if(!arryList.get(position).getFilelink().isEmpty()) {
                    mListner.onClick(arryList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arryList.size();
    }

    class VHItems extends RecyclerView.ViewHolder{
        RowListTicketHistoryBinding binding;

        public VHItems(RowListTicketHistoryBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
