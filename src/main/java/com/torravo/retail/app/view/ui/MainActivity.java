/*
 * Runs the main screen: a navigation drawer menu, a toolbar with search and a cart badge, and a
 * content frame that holds the home fragment. onCreate registers three local broadcast receivers
 * and a static Handler, then builds the views and the menu. It then routes any notification
 * extras, dynamic link or referral query carried by the launch intent. Drawer taps reach onclick
 * and go either to showCategory, which swaps the flat list for an expandable category list, or to
 * openScreenAsPerMenu, which starts the matching activity. onResume refreshes the badge and menu,
 * or restarts Splash when the menu list is empty, and onNewIntent repeats the intent routing.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityMainBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Menu;
import com.torravo.retail.app.service.model.Model_mobile_init;
import com.torravo.retail.app.view.adpter.ExpandableListAdapter;
import com.torravo.retail.app.view.adpter.MenuAdapter;
import com.torravo.retail.app.view.fragment.Fragment_Home;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.app_interface.MenuClickListner;

import java.util.ArrayList;
import java.util.HashMap;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MenuClickListner so that MenuAdapter taps and cart reloads arrive in onclick,
 * onExpandClick and onCartReloaded.
 */
public class MainActivity extends BaseActivity implements MenuClickListner {

    public static Model_mobile_init mobile_init = new Model_mobile_init();
    /**
     * Static, so code anywhere can post to it. It is assigned in onCreate and reads message codes
     * 111, 333 and 999 in handleMessage below. onResume uses it to reload the cart badge.
     */
    public static Handler handler;
    /**
     * Set true in onResume and false in onDestroy; nothing resets it on pause, so it stays true
     * while the activity is paused or stopped.
     */
    public static boolean isRuuning = false;
     Activity activity;
    ActivityMainBinding binding;
    /**
     * Request code passed to startActivityForResult when the login screen is opened from
     * openLoginScreen.
     */
    private final int OPEN_LOGIN = 2;
    MenuAdapter adpter;
    /**
     * Rebuilt from scratch by every setMenu call. onResume treats an empty list as a sign to
     * restart from Splash. setMenu adds the home entry before anything can fail, so the list is
     * empty only if setMenu threw before that point.
     */
    ArrayList<Model_Menu> menuItems = new ArrayList<>();
    ExpandableListView expListView;

    /**
     * Created anew by each showCategory call; the group expand and collapse listeners call
     * notifyDataSetChanged on it after changing a header's selected flag.
     */
    ExpandableListAdapter listAdapter;
    // These are the Categories
    ArrayList<Model_Menu> listDataHeader;
    // Below ArrayList is for Item Names under each Category
    HashMap<String, ArrayList<Model_Menu>> listDataChild;
    private String TAG = "HOME";
    private int SEARCH_PRODUCT = 2;
    private String selectedMenu = "";
    /**
     * Decides in onBackPressed whether back leaves the activity or returns to the home fragment.
     * Each assignment in this class sets it to true, each time next to adding Fragment_Home.
     */
    private boolean isVisbleHomeScreen = false;
    /**
     * One timestamp shared by the cart icon, onclick and onExpandClick, so a tap on any of them
     * within 1000 ms of the last accepted tap is dropped. Example: a tap accepted at 5000 ms
     * blocks a tap at 5800 ms (800 < 1000), but a tap at 6000 ms passes, since 1000 is not below
     * 1000.
     */
    private long mLastClickTime = 0;
    /**
     * True while the drawer shows the category list rather than the flat menu. onBackPressed reads
     * it to step back inside the drawer before closing it.
     */
    private boolean isInnerMenuVisible = false;
    /**
     * Kept in fields so that onDestroy can unregister the exact instances registered in onCreate.
     */
    private BroadcastReceiver updateMenuReceiver, notificationListReceiver, closeMainReceiver;


    /**
     * LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, but openDrawer can
     * still open it from code. initView locks it, so the toolbar menu icon is the way in.
     */
    private void setDrawerLayoutEnable(boolean isEnable) {
        if (isEnable)
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        else
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else because the receivers, listeners and intents below all use
        // this field as their context.
        activity = MainActivity.this;
        changeStatusBarColor();
        // The binding must exist before the receivers are registered and before initView, since
        // setMenu and setCartItems write through it.
        binding = DataBindingUtil.setContentView(
                activity, R.layout.activity_main);


        // Rebuilds the drawer menu and the cart badge from stored preferences whenever another
        // part of the app broadcasts ACTION_UPDATE_MENU.
        LocalBroadcastManager.getInstance(activity).registerReceiver(updateMenuReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setMenu();
                setCartItems();
            }
        }, new IntentFilter("ACTION_UPDATE_MENU"));

        // Asks App to refresh the notification count when ACTION_NOTIFICATION_LIST is broadcast.
        LocalBroadcastManager.getInstance(activity).registerReceiver(notificationListReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null)
                    App.getNotificationCount();
            }
        }, new IntentFilter("ACTION_NOTIFICATION_LIST"));

        LocalBroadcastManager.getInstance(activity).registerReceiver(closeMainReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Without braces the null check covers only the log call; closeScreen runs on
                // every CLOSE_MAIN_ACTIVITY broadcast.
                if (activity != null)
                    appLog("main_activity", "Main activity closed");
                closeScreen();
            }
        }, new IntentFilter("CLOSE_MAIN_ACTIVITY"));

        // Handles a dynamic link carried by the launch intent; onNewIntent repeats this for
        // intents delivered to an existing instance.
        setUpFirebaseDynamicLinks();


        // Created on the main thread in onCreate, so messages run on the main looper. Code 111
        // shows home after a 100 ms delay, 333 refreshes the menu and badge after login, and 999
        // reloads the cart badge. Any other code is ignored.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == 111) {
                    setHomeScreen();
                } else if (msg.what == 333) {
                    setUserAsLoggedIn();
                } else if (msg.what == 999) {
                    setCartItems();
                }
                // Returning false lets Handler.handleMessage run as well; the plain Handler used
                // here does nothing there.
                return false;
            }
        });

        // Builds the menu and listeners and adds the home fragment, so the content frame is filled
        // before the first onResume.
        initView();

        //SAVE FIREBASE TOKEN
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        String oldToken = RBSharedPrefersec.getData("firebase_token_server");
                        // The token is sent to the server on every successful lookup; only the
                        // stored copy below depends on whether it changed.
                        saveDeviceTokenMain(newToken);
                        // The stored token is written when none was kept before or when it differs
                        // from the new one.
                        if (oldToken.isEmpty() || !oldToken.equals(newToken))
                            RBSharedPrefersec.setData("firebase_token_server", newToken);

                    }
                });

        // handleNotifications dereferences getExtras() without a check, so it runs only when the
        // intent carries extras.
        if (getIntent().getExtras() != null)
            handleNotifications();

        handleReferral();


    }

    /**
     * Posts with a new Handler bound to the calling thread's looper. After 100 ms it marks home as
     * visible and replaces the content frame with a new Fragment_Home, without a back stack entry.
     */
    private void setHomeScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isVisbleHomeScreen = true;
                addFragment(new Fragment_Home(), "Fragment_home", false);
            }
        }, 100);
    }


    /**
     * Reads the "awraf" query parameter from the intent's data URI and stores it under
     * REFERRAL_CODE. A URI without that parameter passes null. It is called only from onCreate, so
     * a link arriving through onNewIntent does not reach it.
     */
    private void handleReferral() {
        Intent appLinkIntent = getIntent();
        Uri appLinkData = appLinkIntent.getData();
        if (appLinkData != null) {
            String refer = appLinkData.getQueryParameter("awraf");
            RBSharedPrefersec.setData("REFERRAL_CODE", refer);
        }
    }

    /**
     * Order: locks the drawer, shows the badge, builds the menu, then wires listeners. The last
     * step also adds the home fragment. Finally it picks the header logo from the stored locale.
     */
    private void initView() {
        expListView = (ExpandableListView) findViewById(R.id.expCategory);
        setDrawerLayoutEnable(false);
        setCartItems();
        setMenu();
        onclickListner();
        String locale = RBSharedPrefersec.getData("locale");
        // Only the exact value "arabic" selects the Arabic logo; any other stored value, including
        // an empty one, gets the English logo.
        if (locale.equals("arabic"))
            binding.toolbarView.imageviewHeaderLogo.setImageResource(R.drawable.ic_torravo_ar);
        else
            binding.toolbarView.imageviewHeaderLogo.setImageResource(R.drawable.ic_torravo_en);
    }

    /**
     * The badge is hidden only when "cart_items" is exactly "0". Any other stored string is shown
     * as is; for example "3" shows 3, and an empty string would leave a visible badge with no
     * text. INVISIBLE keeps the badge's space in the layout.
     */
    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0"))
            binding.toolbarView.texrviewCartItem.setVisibility(View.INVISIBLE);
        else {
            binding.toolbarView.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.toolbarView.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /**
     * set static and dynamic items of the drawer menu
     */
    private void setMenu() {
        // Drawer order: Home (preselected), one entry per JSON category, Recently viewed, My
        // order, Cart, Wishlist, the account or login entry, Language, then Customer service. A
        // separator follows the last JSON category and the account or login entry.
        try {

            // Cleared first because this runs again on resume, on ACTION_UPDATE_MENU and after
            // login; without it, entries would pile up.
            menuItems.clear();

            Model_Menu menuHome = new Model_Menu();
            menuHome.setItem(getString(R.string.menu_home));
            menuHome.setSelected(true);
            menuHome.setExpandeble(false);
            menuHome.setItemId("RB_MENU_HOME");
            menuHome.setLocalIcon(true);
            menuHome.setIconResourceId(R.drawable.ic_home_icon);
            menuItems.add(menuHome);

            // If this parse throws, the catch blocks below skip everything after it. No new
            // adapter is set, and menuItems holds only the home entry.
            JSONArray appMenu = new JSONArray(RBSharedPrefersec.getData("app_menu"));

            for (int i = 0; i < appMenu.length(); i++) {

                JSONObject menu = appMenu.getJSONObject(i);

                Model_Menu model_menu = new Model_Menu();
                model_menu.setItem(menu.getString("label"));
                model_menu.setItemId(menu.getString("id"));
                model_menu.setLocalIcon(false);

                if (menu.has("category_icon")) {
                    model_menu.setIconPath(menu.getString("category_icon"));
                }

                // A category is expandable only when children_data exists and is non-empty. Its
                // children are kept as a JSON string for showCategory to parse on tap. For
                // example, "children_data": [] gives a plain entry that opens the product list for
                // its id.
                if (menu.has("children_data")) {
                    JSONArray children = menu.getJSONArray("children_data");
                    if (children.length() > 0) {
                        model_menu.setCategory(menu.getJSONArray("children_data").toString());
                        model_menu.setExpandeble(true);
                    } else {
                        model_menu.setExpandeble(false);
                    }
                } else {
                    model_menu.setExpandeble(false);
                }

                // Marks only the last JSON category; with an empty app_menu array no entry gets a
                // separator here.
                if (i + 1 == appMenu.length()) {
                    model_menu.setShowSaparator(true);
                }

                menuItems.add(model_menu);

            }


            Model_Menu menuRecentViewProduct = new Model_Menu();
            menuRecentViewProduct.setItem(activity.getResources().getString(R.string.menu_recently_viewed));
            menuRecentViewProduct.setItemId("RB_MENU_RECENLY_VIEWED");
            menuRecentViewProduct.setIconResourceId(R.drawable.ic_recentlyviewed);
            menuRecentViewProduct.setExpandeble(false);
            menuRecentViewProduct.setLocalIcon(true);
            menuRecentViewProduct.setSelected(false);
            menuRecentViewProduct.setShowIcon(true);

            menuItems.add(menuRecentViewProduct);


            Model_Menu model_menutwo = new Model_Menu();
            model_menutwo.setItem(activity.getResources().getString(R.string.menu_my_order));
            model_menutwo.setSelected(false);
            model_menutwo.setExpandeble(false);
            model_menutwo.setItemId("RB_MENU_MY_ORDER");
            model_menutwo.setLocalIcon(true);
            model_menutwo.setShowIcon(true);
            model_menutwo.setIconResourceId(R.drawable.ic_my_order);
            menuItems.add(model_menutwo);


            Model_Menu my_shopping_cart_menu = new Model_Menu();
            my_shopping_cart_menu.setItem(getString(R.string.menu_my_shopping_cart));
            my_shopping_cart_menu.setSelected(false);
            my_shopping_cart_menu.setExpandeble(false);
            my_shopping_cart_menu.setItemId("RB_MENU_MY_SHOPPING_CART");
            my_shopping_cart_menu.setLocalIcon(true);
            my_shopping_cart_menu.setShowIcon(true);
            my_shopping_cart_menu.setIconResourceId(R.drawable.ic_cart_menu);
            menuItems.add(my_shopping_cart_menu);


            Model_Menu my_wishlist_menu = new Model_Menu();
            my_wishlist_menu.setItem(getString(R.string.menu_my_wishlist));
            my_wishlist_menu.setSelected(false);
            my_wishlist_menu.setExpandeble(false);
            my_wishlist_menu.setItemId("RB_MENU_MY_WISHLIST");
            my_wishlist_menu.setLocalIcon(true);
            my_wishlist_menu.setShowIcon(true);
            my_wishlist_menu.setIconResourceId(R.drawable.ic_menu_wishlist);
            menuItems.add(my_wishlist_menu);


            // The account entry shows the stored first and last name joined by a space; logged-out
            // users get the login entry at the same position instead.
            if (isLoggedIn()) {
                Model_Menu user_menu = new Model_Menu();
                user_menu.setItem(RBSharedPrefersec.getData("firstname") + " " + RBSharedPrefersec.getData("lastname"));
                user_menu.setSelected(false);
                user_menu.setExpandeble(false);
                user_menu.setItemId("RB_MENU_MY_ACCOUNT");
                user_menu.setLocalIcon(true);
                user_menu.setShowIcon(true);
                user_menu.setIconResourceId(R.drawable.ic_login);
                user_menu.setShowSaparator(true);
                menuItems.add(user_menu);
            } else {
                Model_Menu login_menu = new Model_Menu();
                login_menu.setItem(getString(R.string.menu_login));
                login_menu.setSelected(false);
                login_menu.setExpandeble(false);
                login_menu.setItemId("RB_MENU_LOGIN");
                login_menu.setLocalIcon(true);
                login_menu.setShowIcon(true);
                login_menu.setIconResourceId(R.drawable.ic_login);
                login_menu.setShowSaparator(true);
                menuItems.add(login_menu);
            }

            Model_Menu menuLanguage = new Model_Menu();
            menuLanguage.setItem(getString(R.string.menu_language));
            menuLanguage.setSelected(false);
            menuLanguage.setExpandeble(false);
            menuLanguage.setItemId("RB_MENU_LANGUAGE");
            menuLanguage.setLocalIcon(true);
            menuLanguage.setShowIcon(true);
            menuLanguage.setIconResourceId(R.drawable.ic_language);
            menuItems.add(menuLanguage);


            Model_Menu menu = new Model_Menu();
            menu.setItem(activity.getResources().getString(R.string.menu_customer_service));
            menu.setExpandeble(false);
            menu.setItemId("RB_MENU_CUSTOMER_SERVICE");
            menu.setLocalIcon(true);
            menu.setSelected(false);
            menu.setShowIcon(true);
            menu.setIconResourceId(R.drawable.ic_customer_service);
            menuItems.add(menu);

            // A new adapter is built on every call, so the click listener and overscroll are
            // attached again each time.
            adpter = new MenuAdapter(menuItems);
            binding.recycleviewMenu.setAdapter(adpter);
            //setup over scroll
            OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewMenu, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
            adpter.setClickListner(this);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
            showErrorToast();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * set click listner of views
     */
    private void onclickListner() {

        // Both search views open SearchProduct with a plain startActivity; no result is expected
        // from it.
        binding.toolbarView.layoutsearchhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, SearchProduct.class);
                startActivity(i);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        binding.toolbarView.edittextSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, SearchProduct.class);
                startActivity(i);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        // Toggles the drawer. Since initView locks it closed, this icon is how the drawer opens.
        binding.toolbarView.imgNavigationMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.drawer.isDrawerOpen(Gravity.START)) {
                    binding.drawer.closeDrawer(Gravity.START);
                } else {
                    binding.drawer.openDrawer(Gravity.START);
                }
                hideKeyboard();
            }
        });
        // Returns the drawer from the category list to the flat menu.
        binding.imageviewcategoryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMainMenu();
            }
        });

        // Listview child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                closeDrawer();
                // Finds the child by the header's label in listDataChild, then by position.
                // Because the map is keyed by label, two headers with the same label share
                // whichever child list was stored last.
                openProductActivity(listDataChild.get(listDataHeader.get(groupPosition).getItem()).get(childPosition).getItemId(), listDataChild.get(listDataHeader.get(groupPosition).getItem()).get(childPosition).getItem());

                return false;
            }
        });


        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // A header with no children opens its product list straight away. Expandable
                // headers fall through, and returning false lets the list expand or collapse them
                // as usual.
                if (!listDataHeader.get(groupPosition).isExpandeble()) {
                    closeDrawer();
                    openProductActivity(listDataHeader.get(groupPosition).getItemId(), listDataHeader.get(groupPosition).getItem());

                }
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Marks the opened header selected, then collapses every other group, so at most
                // one stays open. Each group that actually collapses goes through the collapse
                // listener, which clears its selected flag.
                Model_Menu model_menu = listDataHeader.get(groupPosition);
                model_menu.setSelected(true);
                listDataHeader.set(groupPosition, model_menu);
                listAdapter.notifyDataSetChanged();
                for (int i = 0; i < listDataHeader.size(); i++) {
                    if (i != groupPosition)
                        expListView.collapseGroup(i);
                }
            }
        });


        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                Model_Menu model_menu = listDataHeader.get(groupPosition);
                model_menu.setSelected(false);
                listDataHeader.set(groupPosition, model_menu);
                listAdapter.notifyDataSetChanged();
            }
        });
        binding.toolbarView.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the 1000 ms debounce with the drawer menu callbacks.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                hideKeyboard();
                openShoppingCartScreen();

            }
        });


        // Adding home here fills the content frame while onCreate is still running.
        isVisbleHomeScreen = true;
        addFragment(new Fragment_Home(), "Fragment_home", false);
    }

    /**
     * Starts login for a result with OPEN_LOGIN; used when a logged-out user taps an entry that
     * needs an account.
     */
    private void openLoginScreen() {
        Intent i = new Intent(activity, RBLogin.class);
        startActivityForResult(i, OPEN_LOGIN);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    /**
     * Dispatches on the entry id. Any id not listed, such as a category id from the JSON menu,
     * falls to default and opens the product list for that id and label. The drawer is closed
     * after every branch.
     */
    private void openScreenAsPerMenu(Model_Menu menu) {
        switch (menu.getItemId()) {
            case "RB_MENU_HOME":
                isVisbleHomeScreen = true;
                addFragment(new Fragment_Home(), "Fragment_home", false);
                break;
            case "RB_MENU_CUSTOMER_SERVICE":
                startActivity(new Intent(activity, ContactUs.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case "RB_MENU_ABOUT_US":
                startActivity(new Intent(activity, AboutUs.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case "RB_MENU_MY_ORDER":
                if (isLoggedIn()) {
                    startActivity(new Intent(activity, MyOrder.class));
                    activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } else {
                    openLoginScreen();
                }
                break;

            // Unlike openLoginScreen, the login entry starts login without a request code.
            case "RB_MENU_LOGIN":
                Intent intent = new Intent(activity, RBLogin.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case "RB_MENU_RECENLY_VIEWED":
                Intent intent_view_all_product = new Intent(activity, ViewAllRecentlyViewedProducts.class);
                startActivity(intent_view_all_product);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case "RB_MENU_MY_ACCOUNT":
                if (isLoggedIn()) {
                    startActivity(new Intent(activity, MyAccountHome.class));
                    activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } else
                    openLoginScreen();
                break;
            case "RB_MENU_MY_SHOPPING_CART":
                hideKeyboard();
                openShoppingCartScreen();
                break;
            case "RB_MENU_MY_WISHLIST":
                if (isLoggedIn()) {
                    startActivity(new Intent(activity, WishList.class));
                    activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } else
                    openLoginScreen();

                break;

            case "RB_MENU_PRIVACY_POLICY":
                startActivity(new Intent(activity, Privacy_Policy.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case "RB_MENU_LANGUAGE":
                startActivity(new Intent(activity, ChangeLanguageActivity.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case "RB_MENU_RATE_APP":


                closeDrawer();

                // Tries the store app first. If no activity handles the store URI, it falls back
                // to the store's web page with the same package name. The flags keep the store in
                // its own task and out of history.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent market = new Intent(Intent.ACTION_VIEW, uri);
                market.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(market);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }

                break;

            // these entries have no screen to open
            case "RB_MENU_NOTIFICATION":
            case "RB_MENU_DEAL":
            case "RB_MENU_GIFTCARD":
            case "RB_MENU_REWARD_POINT":
                break;
            case "RB_MENU_SETTINGS":
                closeDrawer();
                break;
            case "RB_MENU_OFFER_ZONE":
                // Opens the product list for a fixed category id, labelled with the offer string.
                openProductActivity("782", getString(R.string.menu_offer));
                break;
            default:
                openProductActivity(menu.getItemId(), menu.getItem());
                break;

        }
        // closeDrawer checks whether the drawer is open, so calling it again after a branch that
        // already closed it does nothing.
        closeDrawer();
    }

    /**
     * refresh menu and cart after login, showing home screen if needed
     */
    private void setUserAsLoggedIn() {
        // Reached through handler message 333. It rebuilds the menu so the login entry becomes the
        // account entry, and shows home only if it was not already marked visible.
        setMenu();
        setCartItems();
        if (!isVisbleHomeScreen)
            setHomeScreen();
    }

    /**
     * Closes only an open drawer, so it is safe to call from any branch.
     */
    private void closeDrawer() {
        if (binding.drawer.isDrawerOpen(Gravity.START)) {
            binding.drawer.closeDrawer(Gravity.START);
        }
    }


    /**
     * open cart activity
     */
    private void openShoppingCartScreen() {
        Intent i = new Intent(activity, ShoppingCart.class);
        startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * The category id travels under the "product_id" extra, next to the display name.
     */
    private void openProductActivity(String categoryId, String categoryName) {

        Intent intent = new Intent(activity, Products.class);
        intent.putExtra("product_id", categoryId);
        intent.putExtra("category_name", categoryName);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);


    }


    /**
     * used to show custom animation view for category if user click on menu item
     *
     * @param menu_item_model contains menu item details
     */
    private void showCategory(Model_Menu menu_item_model) {
        // Builds the category list at once from the JSON children string saved by setMenu. The
        // view swap waits 300 ms, so isInnerMenuVisible stays false until then; pressing back
        // inside that window closes the drawer instead of stepping back.
        try {
            String menuId = menu_item_model.getCategory();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutExapandebleListiew.setVisibility(View.VISIBLE);
                    binding.recycleviewMenu.setVisibility(View.GONE);
                    isInnerMenuVisible = true;
                }
            }, 300);
            binding.textViewcategorytitle.setText(menu_item_model.getItem());

            //creating category data
            listDataHeader = new ArrayList<>();
            listDataChild = new HashMap<>();


            JSONArray jsonArray = new JSONArray(menuId);

            for (int p = 0; p < jsonArray.length(); p++) {

                JSONObject jsonObject = jsonArray.getJSONObject(p);

                Model_Menu model_menu = new Model_Menu();
                model_menu.setItem(jsonObject.getString("label"));
                model_menu.setItemId(jsonObject.getString("id"));

                ArrayList<Model_Menu> model_menuschild = new ArrayList<>();
                model_menu.setExpandeble(false);

                if (jsonObject.has("children_data")) {
                    JSONArray subjsonArray = jsonObject.getJSONArray("children_data");
                    for (int i = 0; i < subjsonArray.length(); i++) {
                        Model_Menu model_submenu = new Model_Menu();
                        JSONObject jsonObject1 = subjsonArray.getJSONObject(i);
                        model_submenu.setItem(jsonObject1.getString("label"));
                        model_submenu.setItemId(jsonObject1.getString("id"));
                        // Grandchildren are kept as a JSON string, or as an empty string when a
                        // child has no children_data.
                        model_submenu.setCategory(jsonObject1.has("children_data") ? jsonObject1.getJSONArray("children_data").toString() : "");
                        model_menuschild.add(model_submenu);
                    }
                    // A header is expandable only if it has at least one child. Headers without
                    // children still get an empty list in the map, so the child lookup never finds
                    // a missing key for them.
                    if (model_menuschild.size() > 0) {
                        model_menu.setExpandeble(true);
                    }
                }

                listDataHeader.add(model_menu);
                // Keyed by label, so a later header with the same label replaces the earlier
                // header's child list.
                listDataChild.put(jsonObject.getString("label"), model_menuschild); // Header, Child data

            }
            listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
            // setting list adapter
            expListView.setAdapter(listAdapter);


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
            showErrorToast();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * used to display default main menu on navigation drawer
     */
    private void setMainMenu() {

        binding.layoutExapandebleListiew.setVisibility(View.GONE);
        binding.recycleviewMenu.setVisibility(View.VISIBLE);
        isInnerMenuVisible = false;
    }


    /**
     * Replaces whatever is in content_frame. commitAllowingStateLoss avoids the exception a plain
     * commit throws after state is saved, as can happen when the delayed home runnable fires late.
     * Every call in this class passes false, so none is added to the back stack.
     */
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag);
            }
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts search for a result with SEARCH_PRODUCT.
     */
    private void openSearchScreen() {
        Intent intent = new Intent(activity, SearchProduct.class);
        startActivityForResult(intent, SEARCH_PRODUCT);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * With the drawer open, back first leaves the category list, then closes the drawer. With it
     * closed, back exits through the default handling once home is marked visible; otherwise it
     * shows home.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawer.isDrawerOpen(Gravity.START)) {
            if (isInnerMenuVisible) {
                setMainMenu();
            } else
                binding.drawer.closeDrawer(Gravity.START);
        } else if (isVisbleHomeScreen) {
            super.onBackPressed();
        } else {
            setHomeScreen();
        }
    }

    public void forceCrash() {
        throw new RuntimeException("This is a crash");
    }

    @Override
    protected void onDestroy() {
        // Clears the running flag and unregisters the same receiver instances registered in
        // onCreate.
        super.onDestroy();
        appLog(TAG, "Destroy");
        isRuuning = false;
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateMenuReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(notificationListReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeMainReceiver);


    }

    /**
     * The badge reload is posted through the handler, so it runs after onResume returns. If
     * menuItems is empty, Splash is started with NEW_TASK and CLEAR_TOP; otherwise the menu is
     * rebuilt so login or locale changes made elsewhere show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRuuning = true;
        Message reloadcart = new Message();
        reloadcart.what = 999;
        handler.sendMessage(reloadcart);
        App.getNotificationCount();
        if (menuItems.isEmpty()) {
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            setMenu();
        }

    }


    /**
     * Debounced with the shared timestamp. Expandable entries open the category list in the
     * drawer, and every other entry goes to openScreenAsPerMenu.
     */
    @Override
    public void onclick(Model_Menu menu) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (menu.isExpandeble()) {
            selectedMenu = menu.getItem();
            showCategory(menu);
        } else
            openScreenAsPerMenu(menu);
    }

    /**
     * Same debounce as onclick, but it acts only on expandable entries; other taps on the expand
     * control are ignored.
     */
    @Override
    public void onExpandClick(Model_Menu menu) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (menu.isExpandeble()) {
            selectedMenu = menu.getItem();
            showCategory(menu);

        }
    }

    /**
     * Called through MenuClickListner to redraw the badge from the stored cart count.
     */
    @Override
    public void onCartReloaded() {
        setCartItems();
    }


    /**
     * Sends the session token from getToken, the platform name, the device token, "1" and the
     * customer id. The call is queued asynchronously, and both the response and a failure are
     * ignored.
     */
    private void saveDeviceTokenMain(String token) {


        Call<ResponseBody> call = DataService.create().saveDeviceToken(getToken(), "android", token, "1", getCustomerId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }


    /**
     * Routes on the "type" extra. "cart" opens the cart, "microsite" a seller page, "category" a
     * product list, and "recently" or "product" product details, each with the "id" extra where
     * one is needed. A missing or unknown type does nothing.
     */
    private void handleNotifications() {
        String type = getIntent().getExtras().getString("type");

        if (type != null)
            switch (type) {
                case "cart": {
                    Intent i1 = new Intent(activity, ShoppingCart.class);
                    activity.startActivity(i1);
                    break;
                }
                case "microsite": {
                    Intent i1 = new Intent(activity, SellerLanding.class);
                    i1.putExtra("vendor_id", getIntent().getExtras().getString("id"));
                    activity.startActivity(i1);
                    break;
                }
                case "category": {
                    Intent i1 = new Intent(activity, Products.class);
                    i1.putExtra("product_id", getIntent().getExtras().getString("id"));
                    activity.startActivity(i1);
                    break;
                }
                case "recently":
                case "product": {
                    Intent i1 = new Intent(activity, ProductDetails.class);
                    i1.putExtra("product_id", getIntent().getExtras().getString("id"));
                    activity.startActivity(i1);
                    break;
                }
            }
    }

    /**
     * Listeners are tied to this activity, so the Tasks API drops them once it stops. A link is
     * checked for productId first, then micrositeId, then categoryid; the first non-empty one
     * wins. Null link data, meaning the intent held no link, does nothing, and a failure is only
     * logged.
     */
    private void setUpFirebaseDynamicLinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            String productId = deepLink.getQueryParameter("productId");
                            String micrositeId = deepLink.getQueryParameter("micrositeId");
                            String categoryId = deepLink.getQueryParameter("categoryid");
                            if (productId != null && !productId.equals("")) {
                                Intent intent = new Intent(activity, ProductDetails.class);
                                intent.putExtra("product_id", productId);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            } else if (micrositeId != null && !micrositeId.equals("")) {
                                Intent intent = new Intent(activity, SellerLanding.class);
                                intent.putExtra("vendor_id", micrositeId);
                                activity.startActivity(intent);
                            } else if (categoryId != null && !categoryId.equals("")) {
                                Intent i1 = new Intent(activity, Products.class);
                                i1.putExtra("product_id", categoryId);
                                activity.startActivity(i1);
                            }
                            appLog("DEEP", "" + deepLink);
                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        appLog(TAG, "getDynamicLink:onFailure" + e);
                    }
                });
    }


    /**
     * setIntent must come first because both setUpFirebaseDynamicLinks and handleNotifications
     * read getIntent(); without it they would see the launch intent again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        setUpFirebaseDynamicLinks();

        if (getIntent().getExtras() != null)
            handleNotifications();
    }


}
