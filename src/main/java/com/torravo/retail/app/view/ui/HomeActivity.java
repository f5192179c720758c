/*
 * Main screen shell that shows one tab fragment at a time in frameContainer, swapped by the bottom
 * navigation, and keeps the cart badge in step with the stored item count. onCreate wires the
 * header, the tabs and a local broadcast receiver. On first creation it routes any notification
 * extras and links before choosing the starting tab; on recreation it only restores selectedTab,
 * since the fragment manager restores the shown fragment. onNewIntent repeats the routing for a
 * reused instance. selectedTab is the state shared by back handling, the receiver and saved state,
 * and each tab change replaces the fragment with a new instance.
 */
package com.torravo.retail.app.view.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityHomeBinding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.model.ProductsInterface;
import com.torravo.retail.app.view.fragment.DealFragment;
import com.torravo.retail.app.view.fragment.Fragment_Home;
import com.torravo.retail.app.view.fragment.MyAccountFragment;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBConstant;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import javax.inject.Inject;

/**
 * The shell Splash opens: the main header, five tabs (home, categories, deals, cart, account) with
 * the cart badge, and the routing of app links, dynamic links and notification extras.
 */
public class HomeActivity extends BaseActivity {

    @Inject
    CartInterface cart;
    @Inject
    MyAccountInterface account;
    @Inject
    ProductsInterface productList;

    /** True while Home was opened for a push target: the home tab then shows its cached data. */
    public boolean isPushNotificationRedirect;

    private ActivityHomeBinding binding;
    /**
     * Id of the tab whose fragment was last shown; it is written only by showTab and by the
     * restore in onCreate.
     */
    private int selectedTab;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (RBConstant.ACTION_UPDATE_MENU.equals(action)) {
                // login state changed: the badge and the login-dependent tabs are rebuilt
                setCartItems();
                // Other tabs keep their fragment; only these two are rebuilt when the login state
                // changes.
                if (selectedTab == R.id.tab_cart || selectedTab == R.id.tab_account)
                    showTab(selectedTab);
            } else if (RBConstant.ACTION_NOTIFICATION_LIST.equals(action)) {
                App.getNotificationCount();
            } else if (RBConstant.CLOSE_MAIN_ACTIVITY.equals(action)) {
                closeScreen();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before anything else uses the injected models.
        App.getAppComponent().inject(this);
        changeStatusBarColor();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        IntentFilter filter = new IntentFilter(RBConstant.ACTION_UPDATE_MENU);
        filter.addAction(RBConstant.ACTION_NOTIFICATION_LIST);
        filter.addAction(RBConstant.CLOSE_MAIN_ACTIVITY);
        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, filter);

        initHeader();
        binding.bottomNavigation.inflateMenu(R.menu.home_tabs);
        // Set before the first selectTab, so setSelectedItemId there reaches showTab through this
        // listener.
        binding.bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showTab(item.getItemId());
                return true;
            }
        });
        // With a reselect listener set, tapping the current tab does not reach the selected
        // listener, so the fragment stays as it is.
        binding.bottomNavigation.setOnItemReselectedListener(new NavigationBarView.OnItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
            }
        });
        setCartItems();

        // On recreation the fragment manager restores the fragment, so no routing or tab change
        // happens here.
        if (savedInstanceState == null) {
            handleNotifications();
            handleLinks();
            // A push or link target opened just above still starts first; the tab is chosen
            // underneath it.
            selectTab(getIntent().getBooleanExtra(RBConstant.IS_FROM_CART, false) ? R.id.tab_cart : R.id.tab_home);
        } else {
            // Only the id is restored; the back handling and the receiver read it.
            selectedTab = savedInstanceState.getInt("selectedTab", R.id.tab_home);
        }
        // Runs on every creation, recreation included.
        saveFirebaseToken();
    }

    private void initHeader() {
        View.OnClickListener openSearch = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, SearchProduct.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        };
        binding.layoutHeader.layoutsearchhome.setOnClickListener(openSearch);
        binding.layoutHeader.edittextSearch.setOnClickListener(openSearch);
        binding.layoutHeader.searchIcon.setOnClickListener(openSearch);
        // no drawer in this shell
        binding.layoutHeader.imgNavigationMenu.setVisibility(View.GONE);
        // "arabic" picks the Arabic logo; any other stored value, the empty one included, picks
        // the English logo.
        if (RBSharedPrefersec.getData("locale").equals("arabic"))
            binding.layoutHeader.imageviewHeaderLogo.setImageResource(R.drawable.ic_torravo_ar);
        else
            binding.layoutHeader.imageviewHeaderLogo.setImageResource(R.drawable.ic_torravo_en);
    }

    /**
     * Selects a tab; selecting the one already selected opens it afresh (e.g. the cart after an add).
     */
    private void selectTab(int tabId) {
        // setSelectedItemId on the current item would reach only the empty reselect listener, so
        // the tab is shown directly instead.
        if (binding.bottomNavigation.getSelectedItemId() != tabId)
            binding.bottomNavigation.setSelectedItemId(tabId);
        else
            showTab(tabId);
    }

    private void showTab(int tabId) {
        Fragment fragment;
        String tag;
        // Any id other than these four falls through to the home tab.
        if (tabId == R.id.tab_category) {
            fragment = new CategoryFragment();
            tag = RBConstant.CATEGORY_FRAGMENT;
        } else if (tabId == R.id.tab_deal) {
            fragment = new DealFragment();
            tag = RBConstant.DEAL_FRAGMENT;
        } else if (tabId == R.id.tab_cart) {
            fragment = new CartFragment();
            tag = RBConstant.CART_FRAGMENT;
        } else if (tabId == R.id.tab_account) {
            fragment = new MyAccountFragment();
            tag = RBConstant.MY_ACCOUNT_FRAGMENT;
        } else {
            fragment = new Fragment_Home();
            tag = RBConstant.FRAGMENT_HOME;
        }
        // Recorded before the commit, so back handling and saved state see the new tab.
        selectedTab = tabId;
        hideKeyboard();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContainer, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Only the exact value "0" hides the badge, as in the other headers.
     */
    private void setCartItems() {
        String count = RBSharedPrefersec.getData("cart_items");
        BadgeDrawable badge = binding.bottomNavigation.getOrCreateBadge(R.id.tab_cart);
        // Example: "3" shows 3; "0", "" and non-digit text hide the badge.
        boolean show = count.matches("\\d+") && !count.equals("0");
        badge.setVisible(show);
        if (show)
            badge.setNumber(Integer.parseInt(count));
    }

    /**
     * Push extras "type" and "id": cart, seller, category or product.
     */
    private void handleNotifications() {
        String type = getIntent().getStringExtra(RBConstant.NOTIFICATION_TYPE);
        String id = getIntent().getStringExtra(RBConstant.ID);
        // With no type, or an unknown type (the default branch), nothing opens and
        // isPushNotificationRedirect is left unchanged.
        if (type == null)
            return;
        Intent intent;
        switch (type) {
            case RBConstant.TYPE_ABANDONED_CART:
                intent = new Intent(this, ShoppingCart.class);
                break;
            case RBConstant.TYPE_VENDOR_PRMOTION:
                intent = new Intent(this, SellerLanding.class).putExtra(RBConstant.VENDOR_ID, id);
                break;
            case RBConstant.TYPE_CATEGORY_PRMOTION:
                intent = new Intent(this, Products.class).putExtra(RBConstant.PRODUCT_ID, id);
                break;
            case RBConstant.TYPE_RECENTLY_VIEWD_PRMOTION:
            case RBConstant.TYPE_PRODUCT_PRMOTION:
                intent = new Intent(this, ProductDetails.class).putExtra(RBConstant.PRODUCT_ID, id);
                break;
            default:
                return;
        }
        isPushNotificationRedirect = true;
        startActivity(intent);
    }

    /**
     * The Facebook app link, else the dynamic link (resolved by Firebase Dynamic Links); the link's
     * "awraf" parameter is kept as the referral code.
     */
    private void handleLinks() {
        String appLink = getIntent().getStringExtra(RBConstant.APP_LINK);
        String dynamicLink = getIntent().getStringExtra(RBConstant.DYNAMIC_LINK);
        // The referral parameter is stored whenever a dynamic link is present, even when an app
        // link is also present and the dynamic link is never resolved.
        if (!TextUtils.isEmpty(dynamicLink))
            RBSharedPrefersec.setData(RBConstant.REFERRAL_CODE, Uri.parse(dynamicLink).getQueryParameter(RBConstant.AWRAF));
        // The app link takes precedence; the dynamic link is resolved only when there is no app
        // link.
        if (!TextUtils.isEmpty(appLink)) {
            openLinkTarget(Uri.parse(appLink));
        } else if (!TextUtils.isEmpty(dynamicLink)) {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(new Intent(Intent.ACTION_VIEW, Uri.parse(dynamicLink)))
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData data) {
                            // The data is null when the intent carries no dynamic link.
                            if (data != null && data.getLink() != null)
                                openLinkTarget(data.getLink());
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            appLog("HomeActivity", "getDynamicLink:onFailure" + e);
                        }
                    });
        }
    }

    /**
     * productId, else micrositeId, else categoryid opens its screen; an empty value counts as absent.
     */
    private void openLinkTarget(Uri link) {
        String productId = link.getQueryParameter(RBConstant.FIREBASE_PRODUCT_ID);
        String micrositeId = link.getQueryParameter(RBConstant.FIREBASE_MICROSITE_ID);
        String categoryId = link.getQueryParameter(RBConstant.FIREBASE_CATEGORY_ID);
        appLog("DEEP", "" + link);
        // Example: an empty product parameter with a category parameter opens Products. Only the
        // product target uses the slide animation, and the category id is sent under PRODUCT_ID.
        if (!TextUtils.isEmpty(productId)) {
            startActivity(new Intent(this, ProductDetails.class).putExtra(RBConstant.PRODUCT_ID, productId));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else if (!TextUtils.isEmpty(micrositeId)) {
            startActivity(new Intent(this, SellerLanding.class).putExtra(RBConstant.VENDOR_ID, micrositeId));
        } else if (!TextUtils.isEmpty(categoryId)) {
            startActivity(new Intent(this, Products.class).putExtra(RBConstant.PRODUCT_ID, categoryId));
        }
    }

    /**
     * Stores the push token when it changed and registers it with the shop; mobileinit and the
     * other senders read it as firebase_token.
     */
    private void saveFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        // The server copy is written only when it differs, but the local token is
                        // always written and saveDeviceToken runs on every success.
                        if (!newToken.equals(RBSharedPrefersec.getData(RBConstant.FIREBASE_TOKEN_SERVER)))
                            RBSharedPrefersec.setData(RBConstant.FIREBASE_TOKEN_SERVER, newToken);
                        RBSharedPrefersec.setData(RBConstant.FIREBASE_TOKEN, newToken);
                        saveDeviceToken();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaced first, so that handleNotifications and handleLinks read the new extras through
        // getIntent.
        setIntent(intent);
        // Only the cart flag switches tabs; otherwise the current tab stays.
        if (intent.getBooleanExtra(RBConstant.IS_FROM_CART, false))
            selectTab(R.id.tab_cart);
        handleNotifications();
        handleLinks();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putInt("selectedTab", selectedTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read from prefs on every resume, since the count may have been stored while this
        // screen was in the background.
        setCartItems();
        App.getNotificationCount();
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }

    @Override
    public void onBackPressed() {
        // from another tab back goes to Home first
        if (selectedTab != R.id.tab_home)
            selectTab(R.id.tab_home);
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no broadcast is handled during teardown.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
