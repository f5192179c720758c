/*
 * Shows the signed-in customer's support tickets as a paged list, 20 per request, with a header
 * for back, search and cart and a card that opens ContactUs. onCreate builds the list and
 * listeners but fetches nothing; onResume clears the list, resets paging to page 1 and bumps
 * loadGeneration before requesting. Each successful page is appended to arrayList, which the
 * adapter also holds, and the scroll listener asks for the next page once the last row is reached.
 * A 401 response asks utils for a new customer token, and onTokenReloaded then requests the
 * current page again.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityMySupportTicketBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Ticket;
import com.torravo.retail.app.view.adpter.MySupportTicketAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySupportTicket extends BaseActivity {

    ActivityMySupportTicketBinding binding;
    Activity activity;
    /**
     * Public and static, so one value is shared by every instance; the shown code only sets it to
     * false, in onDestroy.
     */
    public static boolean isRuuning = false;

    /**
     * The adapter is built with this same list, so adding, clearing and then notifying the adapter
     * is how rows change on screen.
     */
    private final ArrayList<Model_Ticket> arrayList = new ArrayList<>();
    MySupportTicketAdapter adapter;

    //load More Item
    private boolean hasMoreItems = false;
    /**
     * 1-based page number sent with every request; the scroll listener increments it and onResume
     * puts it back to 1.
     */
    private int pageNo = 1;
    /**
     * Set from the response's total_count and compared with the list size to decide whether more
     * pages exist.
     */
    private int totalItems = 0;
    private LinearLayoutManager manager;
    private BroadcastReceiver closeReceiver;
    /**
     * Bumped on every resume. Responses to requests made before the latest resume are ignored.
     */
    private int loadGeneration = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = MySupportTicket.this;
        binding = DataBindingUtil.setContentView(MySupportTicket.this, R.layout.activity_my_support_ticket);

        // Any local broadcast with action ACTION_CLOSE_ACTIVITY closes this screen; the receiver
        // is kept in closeReceiver so onDestroy can unregister it.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        initView();
        onClickListner();

    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });
        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come within 1000 ms of the last accepted one; elapsedRealtime
                // is used because it is not moved by changes to the wall clock.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        binding.CardviewCreateTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ContactUs.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

    } //onClickListner closed

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    private void setCartItems() {
        // A count of "0" hides the badge with INVISIBLE, which keeps its layout space, instead of
        // showing a zero.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private long mLastClickTime = 0;

    /**
     * Only wires the list here; the first request is made by onResume, which always follows
     * onCreate.
     */
    private void initView() {

        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.menu_my_support_tickets));
        manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recycleviewMySupportTicket.setLayoutManager(manager);
        adapter = new MySupportTicketAdapter(activity, arrayList);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewMySupportTicket, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        binding.recycleviewMySupportTicket.setAdapter(adapter);

        binding.recycleviewMySupportTicket.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger loading.
                if (dy > 0) {
                    int visibleItem = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (hasMoreItems)
                        if (visibleItem + pastVisibleItems >= totalItemCount) {
                            // Cleared before the request so further scroll events cannot start a
                            // second load; the response sets it again from the new list size.
                            hasMoreItems = false;
                            pageNo++;
                            getAllMySupportTicket();
                        }
                }

            }
        });
        setCartItems();
    }

    private void getAllMySupportTicket() {
        if (isNetworkAvailable()) {
            // Remembers which resume this request belongs to, so its response can be checked
            // against the generation current when it arrives.
            final int generation = loadGeneration;
            showHideDialog(true);
            DataService.create().getTikcetlist(getToken(), "20",
                    String.valueOf(pageNo)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // A newer onResume has cleared the list since this request was sent, so
                    // appending this page would mix old rows into the fresh list.
                    if (generation != loadGeneration) {
                        return;
                    }
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String str_response = response.body().string();

                            if (str_response != null) {
                                JSONObject jsonObject = new JSONObject(str_response);
                                // Without an items key, nothing is added and hasMoreItems stays
                                // false, so paging stops at this page.
                                if (jsonObject.has("items")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                                    totalItems = jsonObject.getInt("total_count");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jobj = jsonArray.getJSONObject(i);
                                        Model_Ticket model = new Model_Ticket();
                                        model.setId(jobj.getString("ticket_id"));
                                        model.setSubject(jobj.getString("subject"));
                                        model.setDepartment(jobj.getString("department_name"));
                                        // Last activity is shown as the replier's name, a comma,
                                        // then the reply time formatted by the base class helper.
                                        model.setLastactivity(jobj.getString("last_reply_name") + ", " + formateDateMMM_DD_YYYY_HH_MM_AM_PM(jobj.getString("last_reply_at")));
                                        model.setStatus(jobj.getString("status_title"));
                                        // A ticket counts as open when its lower-cased status
                                        // title equals the open-flag string resource.
                                        model.setOpen(jobj.getString("status_title").toLowerCase().equals(getResources().getString(R.string.support_ticket_open_flag)));

                                        arrayList.add(model);
                                    }
                                    // With total_count 45, pages of 20 give sizes 20, 40 and 45,
                                    // so this is true, true, then false after the third page.
                                    hasMoreItems = arrayList.size() < totalItems;

                                }
                            }
                        } else {
                            // On 401 the method returns without touching the views; after the
                            // token reload, onTokenReloaded repeats the request with the same
                            // pageNo.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                                setAdapter();
                            }
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setAdapter();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    private void setAdapter() {
        // An empty list swaps the main layout for the empty-state layout; the adapter is only
        // notified when there are rows.
        if (arrayList.size() > 0) {
            binding.layoutMain.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            binding.layoutMain.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the rows and notifies the adapter so old entries are not shown while page 1 loads
        // again.
        if (arrayList.size() > 0) {
            arrayList.clear();
            adapter.notifyDataSetChanged();
        }
        // reload the list from the first page
        pageNo = 1;
        hasMoreItems = false;
        // Any response to a request sent before this point will now be ignored by the generation
        // check.
        loadGeneration++;
        getAllMySupportTicket();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the broadcast cannot reach this activity after
        // it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        isRuuning = false;
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }

    @Override
    public void onTokenReloaded() {
        getAllMySupportTicket();
    }
}//MysupportTicket class closed
