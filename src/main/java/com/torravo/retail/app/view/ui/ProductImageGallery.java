/*
 * Shows product images in a ViewPager together with a horizontal thumbnail strip, both fed from
 * the "imagepath" string list in the intent. Tapping a thumbnail moves the pager to that index,
 * and selecting a page scrolls the strip to the same index, so the two stay aligned by position.
 * initView must run before onClickListner, because the listeners go on the views it looks up.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.ZoomOutSlideTransformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Image;
import com.torravo.retail.app.view.adpter.ZoomableImageAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.ui.classes.RecyclerItemClickListener;

import java.util.ArrayList;

public class ProductImageGallery extends BaseActivity {

    /**
     * ****************************************************************************
     * Instance or local member
     * ****************************************************************************
     */
    private ZoomableImageAdapter adapter;
    Activity activity;
    private ImageView imgClose;
    private ViewPager slider;
    private RecyclerView recyclerViewImages;
    /**
     * Replaced in onCreate by the intent's list; the strip and the pager both index into it, so
     * their positions match.
     */
    private ArrayList<String> imagePath = new ArrayList<>();
    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_product_image_gallery);

        if (getIntent() != null) {
            imagePath = getIntent().getStringArrayListExtra("imagepath");

            initView();
            onClickListner();
        }
    }

    /**
     * ****************************************************************************
     * Initialize listner
     * ****************************************************************************
     */
    private void onClickListner() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        // RecyclerItemClickListener reports the tapped thumbnail's position, which the pager uses
        // directly as its page index.
        recyclerViewImages.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setLargeImageView(position);
            }
        }));

        slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the thumbnail of the current page in view after a swipe or a tap.
                manager.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * ****************************************************************************
     * Initialize view
     * ****************************************************************************
     */
    private void initView() {
        imgClose = findViewById(R.id.imageviewClose);
        slider = findViewById(R.id.slider);
        recyclerViewImages = findViewById(R.id.recycleviewImages);
        manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewImages.setLayoutManager(manager);
        setAdapter();

        setSlider();
        // Starts on the first image; with an empty list the pager has no adapter and no page to
        // show.
        setLargeImageView(0);
    }

    private void setLargeImageView(int i) {
        slider.setCurrentItem(i);
    }

    private void setSlider() {
        // The adapter and the zoom-out transformer are set only when there is at least one image;
        // passing true draws pages in reverse order while the transformer animates them.
        if (imagePath.size() > 0) {
            slider.setAdapter(new CustomPagerAdapter(activity, imagePath));
            slider.setPageTransformer(true, new ZoomOutSlideTransformer());
        }
    }

    /**
     * Wraps each path as a Model_Image small image, so ZoomableImageAdapter shows the same list as
     * thumbnails.
     */
    private void setAdapter() {
        ArrayList<Model_Image> images = new ArrayList<>();
        for (String path : imagePath) {
            Model_Image image = new Model_Image();
            image.setSmallImage(path);
            images.add(image);
        }
        recyclerViewImages.setAdapter(new ZoomableImageAdapter(images));
    }

    /**
     * Inflates one page per image on demand and keeps no cache of its own: ViewPager requests
     * pages near the current one and calls destroyItem for pages that move out of range.
     */
    class CustomPagerAdapter extends PagerAdapter {

        ArrayList<String> listImages = new ArrayList<>();
        Activity activity;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Activity c, ArrayList<String> listImages) {
            activity = c;
            this.listImages = listImages;
            mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return listImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view is itself the key returned by instantiateItem, so an identity check is
            // enough; the cast requires the row layout's root to be a LinearLayout.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            View itemView = mLayoutInflater.inflate(R.layout.row_slider_image_full_zoomable, container, false);

            ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
            // Glide shows ic_no_image in place of the image while it loads.
            Glide.with(activity).load(listImages.get(position)).apply(new RequestOptions().placeholder(R.drawable.ic_no_image)).into(imageView);

            // The page must be added to the container here, because ViewPager does not attach it
            // itself.
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }
}
