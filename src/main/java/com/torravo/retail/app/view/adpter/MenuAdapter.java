/*
 * Builds the side menu list. getItemViewType picks one of three row layouts: the first row, a
 * selected row or an unselected row. onBindViewHolder fills the chosen layout from the Model_Menu
 * with the arrow, icon, notification badge, title and separator. Row taps and arrow taps go to the
 * registered MenuClickListner as onclick and onExpandClick.
 */
package com.torravo.retail.app.view.adpter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Menu;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.app_interface.MenuClickListner;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.VHItems> {

    ArrayList<Model_Menu> arrayList=new ArrayList<>();
    private MenuClickListner listner;
    public MenuAdapter(ArrayList<Model_Menu> arrayList) {
        this.arrayList=arrayList;
    }

    public class VHItems extends RecyclerView.ViewHolder{
        private TextView txtTitle,notificationBadge;
        private ImageView imgRightEngle,imgIcon;

        private View viewSaparator;
        public VHItems(@NonNull View itemView) {
            super(itemView);
            txtTitle=(TextView) itemView.findViewById(R.id.title);
            notificationBadge=(TextView) itemView.findViewById(R.id.notificationBadge);
            imgRightEngle=(ImageView) itemView.findViewById(R.id.imgangleright);
            imgIcon=(ImageView) itemView.findViewById(R.id.icon);
            viewSaparator=itemView.findViewById(R.id.view_saparator);
        }
    }

    /**
     * viewType comes from getItemViewType: 0 inflates the first-position layout, 1 the selected
     * layout, and any other value the unselected layout.
     */
    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView=null;
       if(viewType==0)
        itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_menu_first_position,parent,false);
       else if(viewType==1)
           itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_menu_selected,parent,false);
       else
           itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_menu_unselected,parent,false);
        return new VHItems(itemView);
    }

    public void setClickListner(MenuClickListner listner){
        this.listner=listner;
    }

    /**
     * Position 0 always uses type 0, whether or not it is selected. Later rows use 1 when selected
     * and 2 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0)
            return 0;
        else if(arrayList.get(position).isSelected())
            return 1;
         else
             return 2;

    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {
        Model_Menu model =arrayList.get(position);
        // When the stored locale is "arabic", the arrow is turned 180 degrees so it points the
        // other way.
        if(RBSharedPrefersec.getData("locale").equals("arabic"))
        {
           holder.imgRightEngle.setRotation(180);
        }
       // The arrow is shown only for expandable items, which is also the only case where its
       // onExpandClick listener can be reached by a tap.
       if(model.isExpandeble())
        holder.imgRightEngle.setVisibility(View.VISIBLE);
       else
           holder.imgRightEngle.setVisibility(View.GONE);
        // Icons come either from a bundled resource id or from a path loaded by Glide with
        // ic_no_image as placeholder. When isShowIcon is false, the icon is hidden.
        if(model.isShowIcon()){
            holder.imgIcon.setVisibility(View.VISIBLE);
            if(model.isLocalIcon())
                holder.imgIcon.setImageResource(model.getIconResourceId());
            else {
                String iconPath=model.getIconPath();
                Glide.with(holder.itemView.getContext()).load(iconPath).apply(new RequestOptions().placeholder(R.drawable.ic_no_image)).into(holder.imgIcon);
            }
        }

        else
            holder.imgIcon.setVisibility(View.GONE);

        // The badge appears only when all of these hold: "islogged" is "1", the item id is
        // "RB_MENU_NOTIFICATION", and "NOTIFICATION_COUNTER" is neither "0" nor empty. Example:
        // logged in with counter "5" shows 5, while counter "0" hides the badge. Every other path
        // sets the badge GONE, so a recycled row never keeps an old badge.
        if(RBSharedPrefersec.getData("islogged").equals("1")) {
            String counter = RBSharedPrefersec.getData("NOTIFICATION_COUNTER");
            if (model.getItemId().equals("RB_MENU_NOTIFICATION") && !counter.equals("0")) {
                if (!TextUtils.isEmpty(counter)) {
                    holder.notificationBadge.setVisibility(View.VISIBLE);
                    holder.notificationBadge.setText(counter);
                } else
                    holder.notificationBadge.setVisibility(View.GONE);
            } else {
                holder.notificationBadge.setVisibility(View.GONE);
            }
        }else{
            holder.notificationBadge.setVisibility(View.GONE);
        }

        holder.txtTitle.setText(model.getItem());

        // Listeners are null-checked, so taps do nothing until setClickListner is called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null)
                    listner.onclick(model);
            }
        });

        holder.imgRightEngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null)
                    listner.onExpandClick(model);
            }
        });

        // Hidden separators use INVISIBLE, so they still take up their space in the row.
        if(model.isShowSaparator()){
            holder.viewSaparator.setVisibility(View.VISIBLE);
        }
        else {
            holder.viewSaparator.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
