/*
 * Lists notifications and keeps a per-device record of which ones were opened. The constructor
 * loads the unread count and a JSON list of read notification ids from RBSharedPrefersec. Binding
 * marks rows whose id is in that list as read. A tap adds the id, decrements and stores the count,
 * saves the list again and opens the screen that matches the notification type.
 */
package com.torravo.retail.app.view.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowNotificationBinding;
import com.torravo.retail.app.service.model.notification.Model_NotificationData;
import com.torravo.retail.app.view.ui.OrderDetails;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.Products;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalNotificationAdapter extends RecyclerView.Adapter<LocalNotificationAdapter.VHItems> {
    private ArrayList<Model_NotificationData> list;
    private LayoutInflater layoutInflater;
    private RowNotificationBinding binding;
    private Activity activity;
    /**
     * Unread counter, mirrored to the "UnreadNotificationCount" preference.
     */
    private int count=0;
    private List readNotifications;
    public LocalNotificationAdapter(Activity activity, ArrayList<Model_NotificationData> list) {
        this.activity=activity;
        this.list=list;

        // A stored count wins. Without one, every item in the list is counted as unread, and an
        // empty list leaves 0. Example: no stored value and 4 items gives 4.
        if(!RBSharedPrefersec.getData("UnreadNotificationCount").equals(""))
        {
            count=Integer.parseInt(RBSharedPrefersec.getData("UnreadNotificationCount"));
        }
        else if(list.size()>0){
            count=list.size();
        }

        Gson gson = new Gson();
        // Parsed as a raw List of ids. When parsing yields null, an empty list is used so the
        // contains and add calls below have a list to work on.
        readNotifications = gson.fromJson(RBSharedPrefersec.getData("ReadLocalNotification"), List.class);
        if(readNotifications==null)
        {
            readNotifications=new ArrayList();
        }
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.layoutInflater=LayoutInflater.from(parent.getContext());
        binding= DataBindingUtil.inflate(layoutInflater, R.layout.row_notification,parent,false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.setItems(list.get(position));

        String ID = list.get(position).getNotification_id();

        // A row is shown as read only when its id is in the stored list. In that case the model
        // flag is set, the item is rebound so the layout can reflect it, and the mark button is
        // hidden.
        if(readNotifications!=null && readNotifications.size()>0){
            if(readNotifications.contains(ID)){
                RBUtil.appLog("notiId---->",ID+"Position: "+position);
                Model_NotificationData model_notificationData = list.get(position);
                model_notificationData.setNotificationRead(true);
                list.set(position,model_notificationData);
                holder.binding.setItems(list.get(position));
                holder.binding.btNotificationMark.setVisibility(View.INVISIBLE);
            }
        }

        // position is captured at bind time for the redirect, while clearReadNotificationCount
        // looks up the holder's current adapter position.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearReadNotificationCount(holder);
                redirect(list.get(position).getRedirection_typeid(),list.get(position).getNotification_type());
            }
        });

    }

    /**
     * Marks the tapped row's notification as read. The count drops only the first time an id is
     * added, so reopening a read notification leaves it unchanged; for example, count 3 becomes a
     * stored "2" after tapping an unread row. The id list is saved on every tap. A holder no
     * longer in the adapter (NO_POSITION) is skipped.
     */
    private void clearReadNotificationCount(VHItems holder) {
        int pos= holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        String ID =  list.get(pos).getNotification_id();
        if(readNotifications!=null){
            if(!readNotifications.contains(ID)){
                readNotifications.add(ID);
                holder.binding.btNotificationMark.setVisibility(View.INVISIBLE);
                RBUtil.appLog("select notiId---->",ID+"Position: "+pos);
                count-=1;
                RBSharedPrefersec.setData("UnreadNotificationCount",String.valueOf(count));
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(readNotifications);
        RBSharedPrefersec.setData("ReadLocalNotification",json);
        RBUtil.appLog("select notiId---->",ID+"Position: "+pos+"\n"+json);
    }

    /**
     * Chooses the target screen and extra key from the notification type; a null or unknown type
     * opens nothing. The four order types all open OrderDetails with the id under "order_id".
     */
    private void redirect(String redirection_typeId,String notificationType){
        if(notificationType!=null) {
            switch (notificationType) {
                case "category_promotions":
                    redirectByIntent(redirection_typeId, Products.class, "product_id");
                    break;
                case "product_promotions":
                    redirectByIntent(redirection_typeId, ProductDetails.class, "product_id");
                    break;
                case "order_placed":
                case "order_shipped":
                case "order_invoiced":
                case "order_status_changed":
                    redirectByIntent(redirection_typeId, OrderDetails.class, "order_id");
                    break;
                case "microsite_promotions":
                    redirectByIntent(redirection_typeId, SellerLanding.class, "vendor_id");
                default:
                    break;
            }
        }
    }

    /**
     * Starts aClass from the hosting activity, passing the id as a string extra under key.
     */
    private void redirectByIntent(String redirection_typeId, Class<? extends Activity> aClass, String key) {
        Intent intent = new Intent(activity, aClass);
        intent.putExtra(key, redirection_typeId);
        activity.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder at the same
     * position. Nothing on this path makes a hidden mark button visible again.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class VHItems extends RecyclerView.ViewHolder{
        private RowNotificationBinding binding;
        public VHItems(RowNotificationBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            binding.executePendingBindings();
        }
    }
}
