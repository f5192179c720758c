/*
 * Shows one support ticket, fetched by the "ticket_id" extra, with its message history, and lets
 * the user reply, close or reopen it with an optional file attachment. onCreate registers two
 * receivers, builds the header and loads the ticket. The details response fills a Model_Ticket
 * bound to the layout and a list of history rows for TicketHistoryAdapter. Tapping a history row
 * hands the row back through onClick, which queues its attachment with DownloadManager. The
 * attachment path chosen in onActivityResult is held in a field until submitMessage posts it as
 * multipart data. Both receivers are released in onDestroy.
 */
package com.torravo.retail.app.view.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityTicketDetailsBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.ModelTicketHistory;
import com.torravo.retail.app.service.model.Model_Ticket;
import com.torravo.retail.app.view.adpter.TicketHistoryAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.FileUtils;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's row listener so that a tapped history entry comes back to onClick and
 * starts a download.
 */
public class TicketDetails extends BaseActivity implements TicketHistoryAdapter.onItemClickListner {


    Activity activity;
    ActivityTicketDetailsBinding binding;
    /**
     * Read once in onCreate and reused by every details request and message submission; it stays
     * null if the intent had no "ticket_id" extra.
     */
    private String strTicketid = "";
    /**
     * History rows parsed from the details response; the adapter is built over this same list, and
     * each details request appends to it.
     */
    private final ArrayList<ModelTicketHistory> arrayList = new ArrayList<>();
    private final String TAG = "ORDER_DETAILS";
    private final ArrayList<String> arrayListQueryList = new ArrayList<>();
    /**
     * Shared by the cart and attachment buttons, so a tap on either blocks both for one second.
     */
    private long mLastClickTime = 0;
    private static final int SELECT_FILE = 1;
    /**
     * Local file path of the chosen attachment; an empty string means the message is sent without
     * a file.
     */
    private String strAttachementPath = "";
    /**
     * Id of the most recent DownloadManager request only; each new download overwrites it.
     */
    private long downloadID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_details);

        // Global receiver for DownloadManager completions; it stays registered until onDestroy
        // unregisters it.
        registerReceiver(onDownloadComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        strTicketid = getIntent().getStringExtra("ticket_id");
        // Any local broadcast with action "ACTION_CLOSE_ACTIVITY" closes this screen through
        // mMessageReceiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, new IntentFilter("ACTION_CLOSE_ACTIVITY"));


        initView();
        onClickListner();

    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a tap at 5000 ms sets mLastClickTime, and a second tap at 5600 ms is
                // dropped because 600 is under 1000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });


        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        // Sends a reply with close flag "0"; an empty or whitespace-only message is rejected with
        // a toast instead.
        binding.textviewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMessag = binding.edittextMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(strMessag)) {
                    submitMessage(strTicketid, strMessag, "0");
                } else {
                    showToast(getString(R.string.please_enter_your_message), 0);
                }
            }
        });

        // Closing sends flag "1" and, unlike submit and reopen, does not require a message, so the
        // text may be empty.
        binding.textviewCloseTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMessag = binding.edittextMessage.getText().toString().trim();
                submitMessage(strTicketid, strMessag, "1");
            }
        });

        // Reopen posts the same request as submit: a non-empty message with close flag "0".
        binding.textviewReopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMessag = binding.edittextMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(strMessag)) {
                    submitMessage(strTicketid, strMessag, "0");
                } else {
                    showToast(getString(R.string.please_enter_your_message), 0);
                }
            }
        });


        binding.textviewChooseAttachement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // If permissions are missing this call only requests them and returns false, so
                // the user has to tap again once they are granted.
                if (checkPermisssion()) {
                    getPhotoFromGallary();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE && resultCode == RESULT_OK) {
            // Cleared before the new pick is read, so a pick that fails leaves no attachment
            // instead of keeping the earlier one.
            strAttachementPath = "";
            if (data != null) {
                final Uri uri = data.getData();

                // Get the File path from the Uri
                String path = "";

                try {
                    // If getPath succeeds but getFile then throws, the path is kept but the file
                    // name label is not updated.
                    path = FileUtils.getPath(this, uri);
                    strAttachementPath = path;

                    File myFile = FileUtils.getFile(TicketDetails.this, uri);
                    binding.textviewfilename.setText(myFile.getName());

                } catch (Exception e) {
                    appLog("File", "File select error" + e);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_CONSTANT: {

                if (grantResults.length > 0) {
                    boolean hasReadPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // The toast appears only when both read and write are denied; if either one is
                    // granted, nothing is shown.
                    boolean hasWritePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (!hasReadPermission && !hasWritePermission) {
                        showToast("Permission denied, Disable the functionality that depends on this permission.", 0);
                    }
                } else {
                    showToast("Permission denied,  Disable the functionality that depends on this permission.", 0);
                }
                return;
            }
        }
    }

    private void getPhotoFromGallary() {
        Intent target = FileUtils.createGetContentIntent();
        Intent intent = Intent.createChooser(target, "Select Attachement");
        try {
            startActivityForResult(intent, SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            // No activity available to pick a file
        }
    }

    private static final int MY_PERMISSION_CONSTANT = 1;

    public boolean checkPermisssion() {
        // Returns true only when both storage permissions are held; otherwise it asks for both and
        // returns false.
        if (ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // Both branches make the same request, so the rationale check does not change what
            // happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(activity, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, MY_PERMISSION_CONSTANT);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, MY_PERMISSION_CONSTANT);
            }
        }
        return false;
    }


    /**
     * Closes the screen whenever the local close action arrives; the null check covers a broadcast
     * before onCreate sets activity.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (activity != null) {
                closeScreen();
            }
        }
    };


    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getString(R.string.header_tickets_details));
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        getTicketDetails();
        setCartItems();
    }

    private void setCartItems() {
        // The badge is hidden only when the stored count is exactly "0"; any other stored text is
        // shown as the badge value.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private void getTicketDetails() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getTicketDetails(getToken(), strTicketid).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            // A 401 asks utils to load a fresh customer token; onTokenReloaded
                            // then reruns this request.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }

                        String result = response.body().string();
                        binding.layoutMain.setVisibility(View.VISIBLE);

                        JSONObject object = new JSONObject(result);
                        Model_Ticket ticket = new Model_Ticket();
                        ticket.setId(object.getString("code"));
                        ticket.setSubject(object.getString("subject"));
                        ticket.setStatus(object.getString("status_title"));
                        // Open is true when the lowercased status title equals the
                        // support_ticket_open_flag string resource.
                        ticket.setOpen(object.getString("status_title").toLowerCase().equals(getResources().getString(R.string.support_ticket_open_flag)));
                        // JSONObject.getString returns the text "null" for a JSON null, so that
                        // case is turned into an empty order id.
                        ticket.setOrder(object.getString("order_id").equals("null") ? "" : object.getString("order_id"));
                        ticket.setPriority(object.getString("priority_id"));
                        ticket.setDepartment(object.getString("department_name"));


                        if (object.has("history")) {
                            JSONArray jsonArray = object.getJSONArray("history");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ModelTicketHistory ticketHistory = new ModelTicketHistory();
                                ticketHistory.setDate(formateDateMMM_DD_YYYY_HH_MM_AM_PM(jsonObject.getString("date")));
                                ticketHistory.setDepartment_name(jsonObject.getString("department_name"));
                                ticketHistory.setFrom(jsonObject.getString("from"));
                                ticketHistory.setMessage(jsonObject.getString("message").equals("null") ? "" : jsonObject.getString("message"));


                                // Only an attachments value that is a JSON array is read, and only
                                // its first entry's name and link are kept.
                                if (jsonObject.has("attachments")) {
                                    Object json = jsonObject.get("attachments");
                                    if(json instanceof JSONArray){
                                        JSONArray jsonArrayr = jsonObject.getJSONArray("attachments");
                                        if(jsonArrayr.length() > 0){
                                            ticketHistory.setFilename(jsonObject.getJSONArray("attachments").getJSONObject(0).getString("name"));
                                            ticketHistory.setFilelink(jsonObject.getJSONArray("attachments").getJSONObject(0).getString("link"));
                                        }
                                    }

                                }

                                arrayList.add(ticketHistory);
                            }
                        }


                        // The adapter is set before binding the ticket, so the history list and
                        // header fields appear in the same callback.
                        setAdapter();
                        binding.setTicket(ticket);
                        binding.executePendingBindings();

                    } catch (IOException e) {
                        // A body read failure is only printed; the spinner is already hidden and
                        // no toast is shown.
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorToast();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    showHideDialog(false);
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    private void submitMessage(String strTicketId, String strMessage, String strCloseFlag) {
        if (isNetworkAvailable()) {
            showHideDialog(true);

            List<MultipartBody.Part> parts = new ArrayList<>();
            // The attachment part is optional; if building it throws, the message is still sent
            // without a file.
            if (strAttachementPath != null && !strAttachementPath.equals("")) {
                try {


                    File file = new File(strAttachementPath);
                    RequestBody reqFileAvatar = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    MultipartBody.Part attachment =
                            MultipartBody.Part.createFormData("attachment[]", file.getName(), reqFileAvatar);
                    parts.add(attachment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Ticket id, message and close flag are each sent as a plain-text multipart part.
            RequestBody reqTicketId = RequestBody.create(MediaType.parse("text/plain"), strTicketId);
            RequestBody reqMessage = RequestBody.create(MediaType.parse("text/plain"), strMessage);
            RequestBody reqCloseFlag = RequestBody.create(MediaType.parse("text/plain"), strCloseFlag);

            DataService.create().submitTicketMessage(getToken(), reqTicketId, reqMessage, reqCloseFlag, parts).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }
                        String result = response.body().string();
                        // Strips every double-quote from the body, so a JSON string reply such as
                        // "Sent" shows as Sent, and then the screen closes.
                        showToast(result.replaceAll("\\\"", ""), 1);
                        closeScreen();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    // A network failure only hides the spinner; no error message is shown.
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    private void beginDownload(ModelTicketHistory ticketHistory){
        // Each attachment is saved under its own file name in the app's external files directory.
        File tempFile = new File(getExternalFilesDir(null), ticketHistory.getFilename());
        // The notification visibility is set twice; the later VISIBLE_NOTIFY_COMPLETED value is
        // the one the request keeps.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ticketHistory.getFilelink()))
                .setTitle(ticketHistory.getFilename())// Title of the Download Notification
                .setDescription("Downloading...")// Description of the Download Notification
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)// Visibility of the download Notification
                .setDestinationUri(Uri.fromFile(tempFile))// Uri of the destination file
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setVisibleInDownloadsUi(true)
                .setAllowedOverMetered(true)// Set if download is allowed on Mobile network
                .setAllowedOverRoaming(true);// Set if download is allowed on roaming network
        DownloadManager downloadManager= (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadID = downloadManager.enqueue(request);// enqueue puts the download request in the queue.
    }


    private void setAdapter() {
        if (arrayList.size() > 0) {
            binding.layoutMain.setVisibility(View.VISIBLE);
            TicketHistoryAdapter adapter = new TicketHistoryAdapter(arrayList);
            adapter.setItemClickListner(this);
            binding.recycleviewHistory.setAdapter(adapter);
        } else {
            binding.layoutMain.setVisibility(View.GONE);

        }
        // This runs after both branches, so the main layout ends up visible even when the history
        // list is empty.
        binding.layoutMain.setVisibility(View.VISIBLE);

    }

    /**
     * Static flag: set true in onResume and cleared only in onDestroy, so it stays true while the
     * screen is paused.
     */
    public static boolean isRuuning = false;

    private final BroadcastReceiver onDownloadComplete=new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            long id=intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //Checking if the received broadcast is for our enqueued download by matching download id
            if(downloadID == id){
                showToast("Download Completed", 1);
            }
        }
    };



    @Override
    protected void onResume() {
        super.onResume();
        isRuuning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRuuning = false;
        // Unregisters both receivers registered in onCreate, one global and one local, in matching
        // pairs.
        unregisterReceiver(onDownloadComplete);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onTokenReloaded() {
        // Reruns the details request, which appends its history rows to the existing arrayList.
        getTicketDetails();
    }

    @Override
    public void onCartReloaded() {
        // Refreshes the header badge from the stored cart count.
        setCartItems();
    }


    @Override
    public void onClick(ModelTicketHistory ticketHistory) {
        beginDownload(ticketHistory);
    }
}
