/*
 * Shows main categories as cards with a name and a remote image, with one card highlighted as
 * selected. selectedPosition starts at the first item. A tap always reports the item to the
 * registered listener, and moves the highlight and redraws all cards only when that item is
 * expandable. getSelectedItem reads the card at selectedPosition.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Menu;
import com.torravo.retail.app.view.util.app_interface.MenuClickListner;

import java.util.ArrayList;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.VHItems> {

    ArrayList<Model_Menu> arrayList=new ArrayList<>();
    private MenuClickListner listner;
    /**
     * Index of the highlighted card; it stays 0 until an expandable card is tapped.
     */
    private int selectedPosition=0;
    public MainCategoryAdapter(ArrayList<Model_Menu> arrayList) {
        this.arrayList=arrayList;
    }

    public class VHItems extends RecyclerView.ViewHolder{
        private TextView mainCategoryName;
        private ImageView mainCatImage;
        private CardView mainCatCardView;
        private View selectedBlackView;

        public VHItems(@NonNull View itemView) {
            super(itemView);
            mainCatCardView=(CardView) itemView.findViewById(R.id.catBackground);
            mainCategoryName=(TextView) itemView.findViewById(R.id.mainCategoryName);
            mainCatImage=(ImageView) itemView.findViewById(R.id.mainCatImage);
            selectedBlackView=itemView.findViewById(R.id.selectedBlackView);
        }
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_main_category,parent,false);
        return new VHItems(view);
    }

    public void setClickListner(MenuClickListner listner){
        this.listner=listner;
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {

        Model_Menu model =arrayList.get(position);
        holder.mainCategoryName.setText(model.getItem());

        // The listener gets the tap before the highlight changes; with no listener registered,
        // only the highlight logic runs. Example: tapping a non-expandable card at index 2 while 0
        // is selected calls the listener but keeps 0 highlighted.
        holder.mainCatCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null)
                    listner.onclick(model);
                if(arrayList.get(position).isExpandeble()) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }

            }
        });

        // Both branches set visibility and colour because a recycled card may carry the other
        // state. The selected card gets a white background with the black marker view; the others
        // get the category background with the marker removed.
        if(selectedPosition == position) {
            holder.selectedBlackView.setVisibility(View.VISIBLE);
            holder.mainCatCardView.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.white));
        }

        else {
            holder.selectedBlackView.setVisibility(View.GONE);
            holder.mainCatCardView.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.categorybackground));
        }


        String iconPath=model.getIconPath();
        // Glide shows ic_no_image until the icon loads.
        Glide.with(holder.itemView.getContext()).load(iconPath).apply(new RequestOptions().placeholder(R.drawable.ic_no_image)).into(holder.mainCatImage);

    }

    /**
     * With an empty list this get throws, since selectedPosition is still 0.
     */
    public Model_Menu getSelectedItem(){
        return arrayList.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
