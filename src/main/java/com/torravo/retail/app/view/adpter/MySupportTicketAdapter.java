/*
 * Shows the user's support tickets, one Model_Ticket per data-bound row, and opens TicketDetails
 * for a tapped row, passing its id as "ticket_id". One timestamp shared by all rows debounces the
 * taps. The row arrow is turned around when the saved locale is "arabic".
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListMySupportTicketBinding;
import com.torravo.retail.app.service.model.Model_Ticket;
import com.torravo.retail.app.view.ui.TicketDetails;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

public class MySupportTicketAdapter extends RecyclerView.Adapter<MySupportTicketAdapter.VHItems> {
    private Activity activity;
    private ArrayList<Model_Ticket> arryList = new ArrayList<>();
    RowListMySupportTicketBinding binding;
    private LayoutInflater layoutInflater;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime, shared across every row of
     * this adapter.
     */
    private long mLastClickTime = 0;

    public MySupportTicketAdapter(Activity myContext, ArrayList<Model_Ticket> AllCategory) {
        this.activity=myContext;
        this.arryList=AllCategory;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_my_support_ticket, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems viewHolder, final int position) {
        viewHolder.binding.setItems(arryList.get(position));

        // Reads the saved locale on every bind; "arabic" rotates the arrow by half a turn.
        if (RBSharedPrefersec.getData("locale").equals("arabic")){
            viewHolder.binding.imageviewArrowRound.setRotation(180);
        }

        //on row click
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //prevent double click
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Uses the position captured at bind time to pick the ticket id.
                openMyTicketDetailsScreen(arryList.get(position).getId());
            }
        });
    }

    private void openMyTicketDetailsScreen(String ticketID) {
        Intent intent =new Intent(activity, TicketDetails.class);
        intent.putExtra("ticket_id",ticketID);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
    }


    @Override
    public int getItemCount() {
        return arryList.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListMySupportTicketBinding binding;

        public VHItems(RowListMySupportTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
