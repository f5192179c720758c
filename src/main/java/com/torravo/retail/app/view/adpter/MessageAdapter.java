/*
 * Shows a list of chat messages in a RecyclerView by inflating one data-bound row per message and
 * giving that row's binding its Model_Messages item in onBindViewHolder. The constructor keeps a
 * reference to the caller's list, so later changes to that list appear only after the caller calls
 * a notify method on the adapter.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListMessagesLeftBinding;
import com.torravo.retail.app.service.model.Model_Messages;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.VHItems> {


    private ArrayList<Model_Messages> AllMessages = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Holds whichever row was inflated last; each holder keeps its own binding, and that is the
     * one bind uses.
     */
    RowListMessagesLeftBinding binding;


    public MessageAdapter(ArrayList<Model_Messages> allMessage) {
        this.AllMessages = allMessage;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_messages_left, parent, false);
        return new VHItems(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.VHItems holder, int position) {
        Model_Messages model = AllMessages.get(position);
        holder.binding.setItem(model);
    }

    /**
     * Returns 1 for messages flagged right and 0 for the rest; onCreateViewHolder inflates the
     * same left-row layout whatever this returns.
     */
    @Override
    public int getItemViewType(int position) {
        Model_Messages message = AllMessages.get(position);
        if (message.isRight()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return AllMessages.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListMessagesLeftBinding binding;

        public VHItems(RowListMessagesLeftBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            binding.executePendingBindings();
        }
    }
}
