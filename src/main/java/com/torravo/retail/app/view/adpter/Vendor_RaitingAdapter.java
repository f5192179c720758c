/*
 * Lists rating criteria, each with a label and an editable star bar, and collects the chosen
 * values into a JSON array. onBindViewHolder shows each model's stored rating and writes any
 * change back into that same model, so the caller's list holds the user's input. getAllRaiting
 * later reads those models and stops with a toast at the first unrated one.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_VendorRaiting;
import com.torravo.retail.app.view.ui.VendorRateAndReview;
import com.torravo.retail.app.view.util.RBUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vendor_RaitingAdapter extends RecyclerView.Adapter<Vendor_RaitingAdapter.VHItems> {

    private Activity activity;
    private ArrayList<Model_VendorRaiting> AllRaiting = new ArrayList<>();
    private String TAG = "VENDOR_REVIEW_ADP";


    public Vendor_RaitingAdapter(Activity activity, ArrayList<Model_VendorRaiting> AllRaiting)
    {
        this.activity = activity;
        this.AllRaiting = AllRaiting;

    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_vendor_raiting, parent, false);
        return new VHItems(v);
    }

    @Override
    public void onBindViewHolder(VHItems holder, int position)
    {
        final Model_VendorRaiting model = AllRaiting.get(position);

        holder.txtLable.setText(model.getLable() + " * ");
        // Removes the listener left from the row this recycled holder last showed before setting
        // the star value, so that value cannot be written into the other row's model.
        holder.ratingbar.setOnRatingChangeListener(null);
        // An empty rating shows 0 stars; otherwise the string is parsed, so "3.5" gives 3.5 stars,
        // and a non-numeric string throws NumberFormatException.
        holder.ratingbar.setStar(TextUtils.isEmpty(model.getRaiting()) ? 0f : Float.parseFloat(model.getRaiting()));
        holder.ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Stored as text, so 4 stars becomes "4.0"; the set call then puts the same object
                // back at its index.
                model.setRaiting(String.valueOf(RatingCount));
                AllRaiting.set(position, model);
            }
        });

    }

    /**
     * Returns key=id for the first element whose "value" equals ratingValue as text: key "r",
     * ratingValue 4 and [{"id":"9","value":"4"}] give "r=9". Empty json, no match, a parse error
     * or a missing field give "".
     */
    private String getRaitingFromJson(String json,int ratingValue,String key) {
        String ratingData="";
        if(!TextUtils.isEmpty(json)){
            try {
                JSONArray allRatingList=new JSONArray(json);
                for(int i=0;i<allRatingList.length();i++){
                    JSONObject options=allRatingList.getJSONObject(i);
                    String id=options.getString("id");
                    if(options.getString("value").equals(String.valueOf(ratingValue))){
                        return key+"="+id;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
         return ratingData;
    }


    /**
     * Builds entries such as {"rating_id":"5","rating_value":"4.0"}, using option_id in place of
     * rating_id when the host activity is VendorRateAndReview. At the first item with an empty
     * rating it shows a toast naming that item and returns an empty array, dropping entries
     * already built. An empty list also yields an empty array, but with no toast.
     */
    public JSONArray getAllRaiting()
    {
        JSONArray rating = new JSONArray();
        for (int i = 0; i < this.AllRaiting.size(); i++) {

            Model_VendorRaiting item = this.AllRaiting.get(i);
            if (item.getRaiting().equals("") || TextUtils.isEmpty(item.getRaiting())) {
                RBUtil.showToast(activity, activity.getResources().getString(R.string.please_rate)+" "+item.getLable());
                rating = new JSONArray();
                break;
            }
            try {
                JSONObject object=new JSONObject();
                if(activity instanceof VendorRateAndReview){
                    object.put("option_id",item.getRaitingId());
                }else{
                    object.put("rating_id",item.getRaitingId());
                }
                object.put("rating_value",item.getRaiting());
                rating.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return rating;
    }

    @Override
    public int getItemCount() {
        return AllRaiting.size();
    }

    class VHItems extends RecyclerView.ViewHolder {


        private RatingBar ratingbar;
        private TextView txtLable;

        public VHItems(View itemView) {
            super(itemView);
            txtLable = itemView.findViewById(R.id.textviewLable);
            ratingbar = itemView.findViewById(R.id.ratingbar);
        }
    }
}
