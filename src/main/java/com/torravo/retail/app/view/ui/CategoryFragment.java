/*
 * Builds a two-pane category browser from a JSON menu kept in shared preferences. setMenu parses
 * the top-level entries into Model_Menu objects for the main list, and showCategory parses the
 * chosen entry's stored children into sections of an expandable list in the second pane. Taps come
 * back through onclick from the main list and through itemClicked from the section helper. Each
 * tap either redraws the sub-category pane or starts the Products activity with the chosen id and
 * label. binding, menuItems and adpter are shared, so setMenu has to run after the view is
 * inflated and before any tap arrives.
 */
package com.torravo.retail.app.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import com.torravo.retail.app.view.ui.classes.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentCategoryBinding;
import com.torravo.retail.app.service.model.Model_Menu;
import com.torravo.retail.app.view.adpter.MainCategoryAdapter;
import com.torravo.retail.app.view.adpter.SubCategoryExpandableListAdapter;
import com.torravo.retail.app.view.adpter.expandablelist.ItemClickListener;
import com.torravo.retail.app.view.adpter.expandablelist.Section;
import com.torravo.retail.app.view.adpter.expandablelist.SectionedExpandableLayoutHelper;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.app_interface.MenuClickListner;

import java.util.ArrayList;
import java.util.HashMap;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends BaseFragment implements MenuClickListner, ItemClickListener {
    /**
     * Set in onCreateView and used by setMenu and showCategory to reach both list views, the
     * banner and the title.
     */
    private FragmentCategoryBinding binding;
    private MainCategoryAdapter adpter;
    private ExpandableListView expListView;
    private SubCategoryExpandableListAdapter listAdapter;
    private ArrayList<Model_Menu> listDataHeader;
    private HashMap<String, ArrayList<Model_Menu>> listDataChild;
    private ArrayList<Model_Menu> menuItems = new ArrayList<>();
    private String defaultCategoryId = "26";
    private String defaultCategoryName = "Laptops";
    private long mLastClickTime = 0;
    /**
     * Label of the last expandable main entry that was tapped, written in onclick.
     */
    private String selectedMenu = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setMenu runs here rather than in onCreate because it writes into binding, which exists
        // only after onCreateView.
        setMenu();
    }

    private void setMenu() {
        try {
            // Cleared so that a repeat call on a recreated view starts from an empty list instead
            // of appending duplicates to the earlier entries.
            menuItems.clear();
            // The stored text must be a JSON array. If it is not, the JSONException is caught
            // below and the main list is never given an adapter.
            JSONArray array = new JSONArray(RBSharedPrefersec.getData("app_menu"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Model_Menu menu = new Model_Menu();
                // label and id are required: getString throws when either is missing, which ends
                // the whole loop before the adapter is attached, so no entries are shown.
                menu.setItem(object.getString("label"));
                menu.setItemId(object.getString("id"));
                menu.setCategoryBanner(object.has("mobile_category_banner") ? object.getString("mobile_category_banner") : "");
                menu.setCategoryImage(object.has("mobile_category_image") ? object.getString("mobile_category_image") : "");
                menu.setLocalIcon(false);
                if (object.has("category_icon"))
                    menu.setIconPath(object.getString("category_icon"));

                // An entry is expandable only when children_data exists and is non-empty. Its
                // children are kept as raw JSON text for showCategory to parse later; for example,
                // children_data [] leaves the entry non-expandable with no category text set.
                if (object.has("children_data")) {
                    if (object.getJSONArray("children_data").length() > 0) {
                        menu.setCategory(object.getJSONArray("children_data").toString());
                        menu.setExpandeble(true);
                    } else {
                        menu.setExpandeble(false);
                    }
                } else menu.setExpandeble(false);

                // Only the last entry gets the separator flag; with 4 entries, only i = 3 gives i
                // + 1 == 4.
                if ((i + 1) == array.length()) menu.setShowSaparator(true);
                menuItems.add(menu);
            }

            adpter = new MainCategoryAdapter(menuItems);
            binding.mainCategoryRV.setAdapter(adpter);
            OverScrollDecoratorHelper.setUpOverScroll(binding.mainCategoryRV, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
            adpter.setClickListner(this);
            // The first entry fills the second pane by default. An empty array makes get(0) throw,
            // which the final catch logs after the empty adapter is already attached.
            showCategory(menuItems.get(0));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        String status = RBSharedPrefersec.getData("islogged");
        // Only the exact text "1" counts as logged in; any other stored value gives false.
        return status.equals("1") ? true : false;
    }

    @Override
    public void onclick(Model_Menu menu) {
        // Expandable entries redraw the second pane with their own children. Leaf entries open the
        // product screen directly, and first redraw the pane from whatever the adapter reports as
        // selected.
        if (menu.isExpandeble()) {
            selectedMenu = menu.getItem();
            showCategory(menu);
        } else {
            showCategory(adpter.getSelectedItem());
            openProductActivity(menu.getItemId(), menu.getItem());
        }
    }

    private void showCategory(Model_Menu menu) {
        try {
            // category holds the JSON text saved by setMenu. If it does not parse, the exception
            // is logged only after the banner and title have already been updated.
            String subCategory = menu.getCategory();
            // The banner is shown only when it is non-empty and not the literal text "null", which
            // JSONObject.getString returns when the key holds JSON null.
            if ((!menu.getCategoryBanner().isEmpty() && !menu.getCategoryBanner().equals("null"))) {
                binding.bannerImage.setVisibility(View.VISIBLE);
                Glide.with(binding.bannerImage.getContext())
                        .load(menu.getCategoryBanner())
                        .apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder_icon))
                        .into(binding.bannerImage);
            } else {
                binding.bannerImage.setVisibility(View.GONE);
            }

            binding.subCategoryTitleTV.setText(menu.getItem());
            // A new helper is built on every call and bound to the sub-category list, with this
            // fragment receiving its click callbacks.
            SectionedExpandableLayoutHelper sectionedExpandableLayoutHelper = new SectionedExpandableLayoutHelper(getContext(), binding.subCategoryListView, this, 3);
            listDataHeader = new ArrayList<Model_Menu>();
            listDataChild = new HashMap<>();

            JSONArray array = new JSONArray(subCategory);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Model_Menu subMenu = new Model_Menu();
                subMenu.setItem(object.getString("label"));
                subMenu.setCategoryBanner(object.has("mobile_category_banner") ? object.getString("mobile_category_banner") : "");
                subMenu.setCategoryImage(object.has("mobile_category_image") ? object.getString("mobile_category_image") : "");
                subMenu.setItemId(object.getString("id"));

                ArrayList<Model_Menu> subMenuList = new ArrayList<>();
                // A section is expandable only if at least one child is found below.
                subMenu.setExpandeble(false);
                if (object.has("children_data")) {
                    JSONArray childArray = object.getJSONArray("children_data");
                    for (int j = 0; j < childArray.length(); j++) {
                        JSONObject childObject = childArray.getJSONObject(j);
                        Model_Menu subSubMenu = new Model_Menu();
                        subSubMenu.setItem(childObject.getString("label"));
                        subSubMenu.setItemId(childObject.getString("id"));
                        subSubMenu.setCategoryBanner(childObject.has("mobile_category_banner") ? childObject.getString("mobile_category_banner") : "");
                        subSubMenu.setCategoryImage(childObject.has("mobile_category_image") ? childObject.getString("mobile_category_image") : "");
                        // Grandchildren are kept as raw JSON text, or as an empty string when
                        // absent.
                        subSubMenu.setCategory(childObject.has("children_data") ? childObject.getJSONArray("children_data").toString() : "");
                        subMenuList.add(subSubMenu);

                    }
                    // For example, children a and b give the list [a, b, view all], where the last
                    // entry carries the section's own id.
                    if (subMenuList.size() > 0) {
                        // trailing "view all" entry that opens the parent category itself
                        Model_Menu m = new Model_Menu();
                        m.setItem(getLifecycleActivity().getResources().getString(R.string.view_all));
                        m.setItemId(object.getString("id"));
                        subMenuList.add(m);
                        subMenu.setExpandeble(true);
                    }
                }

                sectionedExpandableLayoutHelper.addSection(subMenu, subMenuList);
                listDataHeader.add(subMenu);
                // Keyed by label, so when two sections share a label, the later list replaces the
                // earlier one in this map while both remain in the helper and in listDataHeader.
                listDataChild.put(object.getString("label"), subMenuList);
            }

            // Redraws the list once, after every section has been added.
            sectionedExpandableLayoutHelper.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("showCategory", "Err>" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void itemClicked(Model_Menu subMenu) {
        // Child rows and the trailing view-all row both open the product screen with their own id
        // and label.
        openProductActivity(subMenu.getItemId(), subMenu.getItem());
    }



    @Override
    public void itemClicked(Section section) {

    }

    @Override
    public void onExpandClick(Model_Menu subMenu) {

    }

    /**
     * The category id travels under the extra key product_id, and the label travels under
     * category_name.
     */
    private void openProductActivity(String productId, String categoryName) {
        Intent productIntent = new Intent(getLifecycleActivity(), Products.class);
        productIntent.putExtra("product_id", productId);
        productIntent.putExtra("category_name", categoryName);
        startActivity(productIntent);
        // Applies the slide animation to the transition just started by startActivity.
        getLifecycleActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("categoryFrag", "onResume: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("categoryFrag", "onStart: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("categoryFrag", "onPause: ");
    }
}
