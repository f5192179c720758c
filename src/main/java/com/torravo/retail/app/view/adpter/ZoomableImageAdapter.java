/*
 * Shows a strip of image thumbnails, giving the selected one a red border and the rest a gray
 * border. selectedPotition starts at 0, so the first image is marked before any tap. A tap on a
 * row, or a call to setCurruntItem, stores the new index and rebinds every row so the old
 * selection turns gray.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListZoomableImageBinding;
import com.torravo.retail.app.service.model.Model_Image;

import java.util.ArrayList;

public class ZoomableImageAdapter extends RecyclerView.Adapter<ZoomableImageAdapter.VHItems>
{

    private LayoutInflater layoutInflater;
    RowListZoomableImageBinding binding;
    private ArrayList<Model_Image> AllImages = new ArrayList<>();
    /**
     * Index into AllImages of the marked image; a value outside the list leaves every border gray.
     */
    private int selectedPotition = 0;

    public ZoomableImageAdapter(ArrayList<Model_Image> AllImages)
    {
        this.AllImages = AllImages;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_zoomable_image, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(ZoomableImageAdapter.VHItems holder, final int position)
    {
        holder.binding.setItem(AllImages.get(position));
        // Both branches set the border, which matters because a recycled holder may still show the
        // red border from another row.
        if(position == selectedPotition){
            holder.binding.imageviewBorder.setImageResource(R.drawable.square_red_stroke);
        }
        else {
            holder.binding.imageviewBorder.setImageResource(R.drawable.square_gray_stroke);
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurruntItem(position);
            }
        });

        // Applies the item at once, so the image and the border change together on this bind.
        holder.binding.executePendingBindings();
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the old and new selections, so moving from
     * 0 to 3 redraws all visible rows.
     */
    public void setCurruntItem(int position){
            selectedPotition = position;
            notifyDataSetChanged();
    }



    @Override
    public int getItemCount()
    {
        return AllImages.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        private RowListZoomableImageBinding binding;

        public VHItems(RowListZoomableImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
