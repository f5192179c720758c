/*
 * Fills a store home screen from one repository observation: an auto-scrolling banner pager, a
 * top-category row, one product row per slider with its banner row, and a recently-viewed row read
 * from shared preferences. onCreateView injects dependencies and inflates the binding before
 * starting the load, so productsList, utils and binding exist before any callback. Product, banner
 * and recently-viewed rows are all appended to one container, layoutProduts, which
 * parseHomeProductResponse empties first. onResume re-reads the recently-viewed list only after
 * the first load has hidden the progress bar. The inner pager adapter turns each banner into a
 * page that opens a category, product or seller screen.
 */
package com.torravo.retail.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentHomeBinding;
import com.torravo.retail.app.databinding.LayoutHomeProductsListingBinding;
import com.torravo.retail.app.databinding.LayoutHomeRecentlyViewdProductsListingBinding;
import com.torravo.retail.app.databinding.LayoutStaticBennerBinding;
import com.torravo.retail.app.databinding.RowSliderImageBinding;
import com.torravo.retail.app.model.ProductsInterface;
import com.torravo.retail.app.service.model.ModelStaticBenner;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;
import com.torravo.retail.app.view.adpter.Category_benner_Adapter;
import com.torravo.retail.app.view.adpter.ProductHomeAdapter;
import com.torravo.retail.app.view.adpter.RecentlyViewedProductHomeAdapter;
import com.torravo.retail.app.view.adpter.StaticBennerAdapter;
import com.torravo.retail.app.view.customview.RBEndlessScrollView;
import com.torravo.retail.app.view.repository.HomepageRepository;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.HomeActivity;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.Products;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;
import com.torravo.retail.app.view.ui.classes.BaseFragment;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.app_interface.EndlessScrollListener;
import com.torravo.retail.app.view.util.infiniteviewpager.InfinitePagerAdapter;
import com.torravo.retail.app.view.util.infiniteviewpager.OnPageChangeListenerForInfiniteIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class Fragment_Home extends BaseFragment implements EndlessScrollListener {

    /**
     * Static, so each view creation replaces it; onStop clears its pending messages.
     */
    public static Handler handler;
    Activity activity;
    FragmentHomeBinding binding;
    @Inject
    ProductsInterface productsList;
    int pageno = 0;
    int productTotalSliderCount = 0;
    private boolean isFirstOrLastPage;
    private Scroller scroller;
    // A relative banner image lies under the shop's media folder, as the product label images do.
    private String imagePath = com.torravo.retail.app.BuildConfig.SERVER_URL + "media/";
    private boolean isProductLoaded = false;
    /**
     * Kept across loads so getRecentlyVisitedProducts can feed an existing row instead of
     * inflating another; after layoutProduts is emptied it still points at the detached row.
     */
    private LayoutHomeRecentlyViewdProductsListingBinding bindingRecentlyViewed = null;

    private int currentPageIndex = 0;

    /**
     * Cleared and refilled from the banners of each delivered model.
     */
    private List<HomePageGenericModel.BannersBean> bannersList = new ArrayList<>();

    /**
     * Returns null or empty input unchanged. The first parse decodes entities, so escaped markup
     * becomes literal tags. The listed tags are then removed, and the second parse drops any tags
     * left. Example: "&lt;p&gt;Sale&lt;/p&gt;" gives "<p>Sale</p>" and then "Sale".
     */
    public static String removeTags(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        string = Jsoup.parse(Jsoup.parse(string).text().replaceAll("<div class=\"off-text\">", "").replaceAll("</div>", "").replaceAll("<p>", "").replaceAll("</p>", "")).text();

        return string;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before initView, because setCategory calls productsList and the price
        // formatting uses utils.
        App.getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // initView reads the push redirect flag of HomeActivity; the drawer shell (MainActivity) has none.
        activity = getLifecycleActivity();

        // The callback handles no message kinds and returns false, leaving each message
        // unconsumed.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {

                }
                return false;
            }
        });

        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Routes scroll events of the main scroll view to onScrollChanged.
        binding.LayoutMain.setScrollViewListener(this);
        binding.layoutProduts.removeAllViews();
        hideKeyboard();
        setFlipView();

        // The flag is true only when the host is HomeActivity with its push redirect set. With the
        // fragment as lifecycle owner, results arrive only while it is started, and observation
        // ends when it is destroyed.
        HomepageRepository.fetchHomePageData(activity instanceof HomeActivity && ((HomeActivity) activity).isPushNotificationRedirect).observe(this, new Observer<HomePageGenericModel>() {
            @Override
            public void onChanged(HomePageGenericModel homePageGenericModel) {
                if (bannersList.size() > 0) {
                    bannersList.clear();
                }

                bannersList.addAll(homePageGenericModel.getBanners());
                setSlider(homePageGenericModel.getBanners());

                setCategory(homePageGenericModel.getTop_categories());

                parseHomeProductResponse(homePageGenericModel.getProduct_sliders());

                // Called after parseHomeProductResponse, so the row lands at the end of
                // layoutProduts and is not removed by that method's removeAllViews.
                getRecentlyVisitedProducts();

                // Hiding this bar also arms onResume, which refreshes the recently-viewed row only
                // when the bar is gone.
                binding.progressbarHome.setVisibility(View.GONE);
                binding.layoutBottomProgressBar.setVisibility(View.GONE);
                // Reset after the first delivery, so a later initView passes false.
                if (activity instanceof HomeActivity)
                    ((HomeActivity) activity).isPushNotificationRedirect = false;
            }
        });
    }

    private void setFlipView() {
        // mirror the slider for the Arabic locale
        if (RBSharedPrefersec.getData("locale").equals("arabic")) {
            // Each page that CustomPagerAdapter inflates gets the same rotation, so the two 180°
            // turns cancel for page content while the pager itself runs mirrored.
            binding.slider.setRotationY(180f);
        }

    }

    private void setSlider(final List<HomePageGenericModel.BannersBean> lstSliders) {
        // Hidden before the empty check, so an empty banner list leaves neither the placeholder
        // nor any pages.
        binding.homeBannerPlaceholder.setVisibility(View.GONE);
        if (lstSliders.size() == 0) {
            return;
        }

        final CustomPagerAdapter pagerAdpater = new CustomPagerAdapter(activity, lstSliders);
        binding.slider.setAdapter(pagerAdpater);
        pagerAdpater.notifyDataSetChanged();
        // The indicator listener gets the banner list and the pager's current item as it is at
        // this moment.
        binding.slider.setOnPageChangeListener(new OnPageChangeListenerForInfiniteIndicator(getLifecycleActivity(), lstSliders, binding.slider.getCurrentItem()));

        // Pages advance every 3000 ms and wrap around after the last one.
        binding.slider.startAutoScroll(3000);
        binding.slider.setCycle(true);
        InfinitePagerAdapter adapter = new InfinitePagerAdapter(pagerAdpater);

        binding.slider.setAdapter(adapter);
    }

    private void setCategory(List<HomePageGenericModel.TopCategoriesBean> list_category) {

        // An empty list returns at once and leaves the row's visibility as it was.
        if (list_category.size() > 0) {
            Category_benner_Adapter adpter = new Category_benner_Adapter(activity, list_category);
            binding.recycleviewCategory.setAdapter(adpter);
            // Clearing the recycled view pool discards item views held from an earlier adapter, so
            // they are not reused with the new data.
            binding.recycleviewCategory.getRecycledViewPool().clear();
            adpter.notifyDataSetChanged();
            binding.recycleviewCategory.setVisibility(View.VISIBLE);

            // Starts one loadProducts call per top category, keyed by its entity id as text; e.g.
            // id 42 sends "42".
            for (HomePageGenericModel.TopCategoriesBean categoryModel : list_category) {
                productsList.loadProducts(String.valueOf(categoryModel.getEntity_id()));
            }
        }
    }

    private void parseHomeProductResponse(List<HomePageGenericModel.ProductSlidersBean> lstProducts) {

        // Emptying the container first means a repeated delivery rebuilds the rows instead of
        // adding duplicates.
        binding.layoutProduts.removeAllViews();
        productTotalSliderCount = lstProducts.size();
        // True when pageno is at or past the slider count; e.g. pageno 0 with 3 sliders gives
        // false, and at 0 only an empty slider list gives true.
        isProductLoaded = pageno >= lstProducts.size();


        // Returns before inflating anything when the fragment has no host activity; the two values
        // above are still updated.
        if (getLifecycleActivity() == null) {
            return;
        }

        for (HomePageGenericModel.ProductSlidersBean pageProductItem : lstProducts) {
            // The root is passed only for layout parameters; the row joins layoutProduts later,
            // and only if it has products.
            final LayoutHomeProductsListingBinding bindingProduct = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_home_products_listing, (ViewGroup) binding.getRoot(), false);

            bindingProduct.texrviewHomeProductsTitle.setText(pageProductItem.getTitle());
            bindingProduct.textviewHomeViewAll.setTag(lstProducts);
            bindingProduct.textviewHomeViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // View all opens the first of the comma-separated category ids, e.g. "12,15"
                    // opens "12"; a lone "12" is used as is.
                    String id = pageProductItem.getCategories_ids();
                    String firstId = "";
                    if (id.contains(",")) {
                        String[] str = id.split(",");
                        firstId = str[0];
                    } else {
                        firstId = id;
                    }

                    openProductActivity(firstId
                            , pageProductItem.getTitle());
                }
            });

            pageProductItem.getMedia_path();

            if (pageProductItem.getProducts() == null) {
                // Only this slider is skipped, with its banners. Later sliders are still built.
                continue;
            }
            if (pageProductItem.getProducts().size() > 0) {

                // View all shows only for more than 4 products; INVISIBLE rather than GONE keeps
                // its space in the layout.
                if (pageProductItem.getProducts().size() > 4) {
                    bindingProduct.textviewHomeViewAll.setVisibility(View.VISIBLE);
                } else {
                    bindingProduct.textviewHomeViewAll.setVisibility(View.INVISIBLE);
                }
                for (HomePageGenericModel.ProductSlidersBean.ProductsBean product : pageProductItem.getProducts()) {
                    product.setFormatterPrice(utils.getPriceInFormat(String.valueOf(product.getPrice())));

                    // A zero vendor price or vendor special price falls back to the plain price.
                    // E.g. price 100, vendor 0, special 80 gives vendor 100 and special 80; price
                    // 100 with both at 0 gives 100 for each.
                    if (product.getVendor_price() == 0) {
                        product.setVendor_price(product.getPrice());
                    }

                    if (product.getVendor_special_price() == 0) {
                        product.setVendor_special_price(product.getPrice());
                    }

                    // Equal prices leave the formatted vendor price empty, so only the special
                    // price has text; e.g. both 100 gives "" and the formatted 100.
                    if (product.getVendor_special_price() == product.getVendor_price()) {
                        product.setFormattedVendorPrice("");
                    } else {
                        product.setFormattedVendorPrice(utils.getPriceInFormat(String.valueOf(product.getVendor_price())));
                    }
                    product.setFormattedVendorSpecialPrice(utils.getPriceInFormat(String.valueOf(product.getVendor_special_price())));
                }
                ProductHomeAdapter adpter = new ProductHomeAdapter(activity, pageProductItem.getProducts());
                bindingProduct.recycleviewHomeProducts.setAdapter(adpter);
                binding.layoutProduts.addView(bindingProduct.getRoot());
                adpter.notifyDataSetChanged();
            }
            // Banners are added even when the slider's product list is empty, since only null
            // skips them.
            bindStaticBannerLayouts(pageProductItem.getCategories());
        }

    }


    /**
     * Maps each category banner to a ModelStaticBenner of image path, category id as text, an
     * empty third value and page type; e.g. id 7 becomes "7". An empty input gives a new empty
     * list.
     */
    private ArrayList<ModelStaticBenner> parseCategoryBanners(List<HomePageGenericModel.ProductSlidersBean.CategoriesBean> lstCategoryBanners) {
        ArrayList<ModelStaticBenner> lstBanners = new ArrayList<>();

        if (lstCategoryBanners.size() == 0) {
            return lstBanners;
        }

        for (HomePageGenericModel.ProductSlidersBean.CategoriesBean categoriesBanner : lstCategoryBanners) {
            lstBanners.add(new ModelStaticBenner(categoriesBanner.getImage_path(), String.valueOf(categoriesBanner.getCategory_id()), "", categoriesBanner.getPage_type()));
        }

        return lstBanners;
    }


    /**
     * Appends one banner row after the rows already in layoutProduts, so each slider's banners
     * follow its own product row. Null or empty input adds nothing.
     */
    private void bindStaticBannerLayouts(List<HomePageGenericModel.ProductSlidersBean.CategoriesBean> lstCategoryBanners) {
        if (lstCategoryBanners == null || lstCategoryBanners.size() == 0) {
            return;
        }

        ArrayList<ModelStaticBenner> lstBanners = parseCategoryBanners(lstCategoryBanners);

        final LayoutStaticBennerBinding bindingBanner = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_static_benner, (ViewGroup) binding.getRoot(), false);
        StaticBennerAdapter adpter = new StaticBennerAdapter(getContext(), lstBanners);
        bindingBanner.recycleviewStaticBenner.setAdapter(adpter);
        bindingBanner.recycleviewStaticBenner.getRecycledViewPool().clear();
        adpter.notifyDataSetChanged();
        binding.layoutProduts.addView(bindingBanner.getRoot());

    }


    /**
     * Reads the stored JSON array, converts each element to a Product with Gson, and shows the
     * list in reverse of the stored order, so the last stored entry comes first.
     */
    private void getRecentlyVisitedProducts() {

        try {
            String recentlyViewedProductJSONString = RBSharedPrefersec.getData("RECENTLY_VIEWED_DATA");

            // Missing or empty data leaves the screen as it is; an existing row is neither cleared
            // nor hidden.
            if (!TextUtils.isEmpty(recentlyViewedProductJSONString)) {

                ArrayList<Product> recentlyViewedList = new ArrayList<>();

                JSONArray jsonArray = new JSONArray(recentlyViewedProductJSONString);

                for (int i = 0; i < jsonArray.length(); i++) {
                    Gson gson = new Gson();
                    JSONObject object = jsonArray.getJSONObject(i);
                    Product returnedData = gson.fromJson(object.toString(), Product.class);
                    recentlyViewedList.add(returnedData);
                }
                if (recentlyViewedList.size() > 0) {
                    Collections.reverse(recentlyViewedList);
                    // A new row is inflated and appended only when none is in layoutProduts yet
                    // (parseHomeProductResponse empties it). Otherwise the existing adapter
                    // receives the list.
                    if (bindingRecentlyViewed == null || bindingRecentlyViewed.getRoot().getParent() != binding.layoutProduts) {

                        bindingRecentlyViewed = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_home_recently_viewd_products_listing, (ViewGroup) binding.getRoot(), false);

                        RecentlyViewedProductHomeAdapter adpter = new RecentlyViewedProductHomeAdapter(activity, recentlyViewedList);
                        bindingRecentlyViewed.recycleviewRecentlyViewedProducts.setAdapter(adpter);
                        bindingRecentlyViewed.recycleviewRecentlyViewedProducts.getRecycledViewPool().clear();
                        adpter.notifyDataSetChanged();
                        // Adds a horizontal over-scroll bounce to the row.
                        OverScrollDecoratorHelper.setUpOverScroll(bindingRecentlyViewed.recycleviewRecentlyViewedProducts, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

                        binding.layoutProduts.addView(bindingRecentlyViewed.getRoot());

                    } else {
                        RecentlyViewedProductHomeAdapter adapter = (RecentlyViewedProductHomeAdapter) bindingRecentlyViewed.recycleviewRecentlyViewedProducts.getAdapter();
                        if (adapter != null) {
                            adapter.addRecentlyViewedProducts(recentlyViewedList);
                        }
                    }

                }

            }
        } catch (JSONException | IllegalStateException ex) {
            // Bad stored JSON is logged and the row left unchanged; an element that fails midway
            // drops the whole update, since the list is used only after the loop.
            ex.printStackTrace();
        }
    }

    /**
     * Passes the category id in the "product_id" extra and the title in "category_name"; banner
     * clicks pass null as the title.
     */
    private void openProductActivity(String catId, String screenName) {
        Intent intent = new Intent(activity, Products.class);
        intent.putExtra("product_id", catId);
        intent.putExtra("category_name", screenName);
        activity.startActivity(intent);
        // Replaces the default transition with the slide pair, and it has to follow startActivity
        // directly.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the bar is still visible and the observer adds the row itself; later
        // resumes pick up any change to the stored list.
        if (binding.progressbarHome.getVisibility() == View.GONE)
            getRecentlyVisitedProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending callback and message on the static handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onScrollChanged(RBEndlessScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * Each page is the inflated row root itself, so isViewFromObject compares by identity and
     * destroyItem removes that same view. Its activity field is separate from the fragment's, and
     * openProductActivity uses the fragment's.
     */
    class CustomPagerAdapter extends PagerAdapter {

        LayoutInflater mLayoutInflater;
        List<HomePageGenericModel.BannersBean> listImages = new ArrayList<>();
        Activity activity;

        public CustomPagerAdapter(Activity mContext, List<HomePageGenericModel.BannersBean> listImages) {
            activity = mContext;
            // Keeps the caller's list, not a copy.
            this.listImages = listImages;
            mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return listImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RowSliderImageBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.row_slider_image, container, false);
            if (RBSharedPrefersec.getData("locale").equals("arabic")) {
                binding.getRoot().setRotationY(180f);
            }
            final HomePageGenericModel.BannersBean model = listImages.get(position);

            // A relative path gets the media prefix, e.g. "a.jpg" becomes imagePath + "a.jpg", and
            // the result is written back into the model object. Empty and http-prefixed paths are
            // left untouched.
            if (!model.getImage().isEmpty() && !model.getImage().startsWith("http")) {
                model.setImage(imagePath + model.getImage());
                Log.d("banners", "instantiateItem: " + model.getImage());
            }
            binding.setItem(model);

            // A null banner text leaves the text view as setItem bound it.
            if (model.getBanner_text() != null)
                binding.textviewbennertext.setText(Html.fromHtml(String.valueOf(model.getBanner_text())));

            binding.getRoot().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The page type, compared without regard to case, picks the target: category
                    // opens Products with no title, product opens ProductDetails, and microsite
                    // opens SellerLanding with an empty name. Any other or null type makes the tap
                    // do nothing.
                    if (model.getPage_type() != null && model.getPage_type().equalsIgnoreCase("category")) {
                        openProductActivity(model.getData_id(), null);
                    } else if (model.getPage_type() != null && model.getPage_type().equalsIgnoreCase("product")) {
                        openProduct(model.getData_id());
                    } else if (model.getPage_type() != null && model.getPage_type().equalsIgnoreCase("microsite")) {
                        openVendorDetailsScreen(model.getData_id());
                    }
                }
            });

            // The page is added to the container before it is returned, as PagerAdapter requires.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        private void openProduct(String id) {
            Intent intent = new Intent(activity, ProductDetails.class);
            intent.putExtra("product_id", id);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }

        private void openVendorDetailsScreen(String vendorId) {
            Intent intent = new Intent(activity, SellerLanding.class);
            intent.putExtra("vendor_id", vendorId);
            intent.putExtra("vendor_name", "");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }


        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }
    }


}
