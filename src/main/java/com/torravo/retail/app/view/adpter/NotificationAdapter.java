/*
 * Shows notifications as plainly inflated rows with a title and a description, and routes each tap
 * by the notification's type string. Order-related types open OrderDetails with the event id as
 * "order_id" plus the notification id. "customer_order_shipped" instead hands the notification id
 * to the listener set through setUpdateNotificationListner. One debounce timestamp covers all
 * rows, and types without a matching case do nothing.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Notification;
import com.torravo.retail.app.view.ui.OrderDetails;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Model_Notification> arrayList = new ArrayList<>();
    /**
     * Optional callback; while it is null, tapping a shipped-order notification does nothing. The
     * field is public, so it can also be assigned directly.
     */
    public updateNotificationStatus updateNotificationStatus;
    private String TAG = "notification";
    /**
     * Time of the last accepted tap, shared by every row.
     */
    private long mLastClickTime = 0;

    public NotificationAdapter(Activity myContext, ArrayList<Model_Notification> list) {
        this.activity = myContext;
        this.arrayList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without data binding; the child views are looked up once in VHItems.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_notification, parent, false);
        return new VHItems(v);
    }

    public void setUpdateNotificationListner(updateNotificationStatus updateNotificationListner) {
        this.updateNotificationStatus = updateNotificationListner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {

        // Final so the click listener set below acts on the notification bound here.
        final Model_Notification model = arrayList.get(position);
        VHItems holder = (VHItems) holders;

        holder.textviewNotificationTitle.setText(model.getNotification_title());
        holder.textviewNotificationDescription.setText(model.getNotification_description());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //prevent double click
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // A null type string makes this switch throw NullPointerException; unknown types
                // match no case and nothing happens.
                switch (model.getNotification_type()) {
                    case "customer_order_placed":
                    case "customer_shipment_generate":
                    case "customer_invoice_generate":
                    case "admin_order_cancel_customer":
                    case "vendor_order_cancel":
                        // Both ids must be non-empty and must not be the literal text "null"
                        // before the order screen opens; otherwise the tap does nothing.
                        if (!TextUtils.isEmpty(model.getEventId()) && !TextUtils.isEmpty(model.getNotification_id())) {
                            if (!model.getEventId().equals("null") && !model.getNotification_id().equals("null")) {
                                Intent intent = new Intent(activity, OrderDetails.class);
                                intent.putExtra("order_id", model.getEventId());
                                intent.putExtra("notification_id", model.getNotification_id());
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            }
                        }
                        break;
                    case "reply_from_vendor":
                    case "query_rejected_by_admin":
                        if (!TextUtils.isEmpty(model.getEventId()) && !TextUtils.isEmpty(model.getNotification_id()) && !TextUtils.isEmpty(model.getVendorId())) {
                            if (!model.getEventId().equals("null") && !model.getNotification_id().equals("null") && !model.getVendorId().equals("null")) {

                            }
                        }

                        break;
                    case "customer_order_shipped":
                        // Needs a notification id that is non-empty and not "null", plus a
                        // registered listener.
                        if (!TextUtils.isEmpty(model.getNotification_id())) {
                            if (!model.getNotification_id().equals("null")) {
                                if (updateNotificationStatus != null) {
                                    updateNotificationStatus.update(model.getNotification_id());
                                }
                            }
                        }
                        break;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        private TextView textviewNotificationTitle;
        private TextView textviewNotificationDescription;
        private TextView textviewNotificationDateandTime;

        VHItems(View itemView) {
            super(itemView);

            textviewNotificationTitle = itemView.findViewById(R.id.textviewNotificationTitle);
            textviewNotificationDescription = itemView.findViewById(R.id.textviewNotificationDescription);
            textviewNotificationDateandTime = itemView.findViewById(R.id.textviewNotificationDateandTime);
        }
    }

    /**
     * Callback that receives the notification id of a tapped "customer_order_shipped" entry.
     */
    public interface updateNotificationStatus {
        void update(String notificationID);
    }
}
