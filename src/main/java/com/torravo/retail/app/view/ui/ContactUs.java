/*
 * Shows a contact form that prefills the name and email for logged-in users, checks the fields,
 * can attach one file picked through a chooser, and posts everything as one multipart request.
 * onCreate registers a local-broadcast receiver that closes the screen on "ACTION_CLOSE_ACTIVITY",
 * then fills the header and user details, then attaches the click handlers. The attachment flow
 * runs checkPermisssion, then getPhotoFromGallary, then onActivityResult, which stores the path in
 * strAttachementPath for submitInformation to read later. validate must run before
 * submitInformation, because it copies the field text into the fields that the request is built
 * from.
 */
package com.torravo.retail.app.view.ui;

import android.Manifest;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityContactUsBinding;
import com.torravo.retail.app.service.DataService;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends BaseActivity {

   Activity activity;
   ActivityContactUsBinding binding;
   /**
    * Holds the time of the last accepted tap. The cart icon and the attachment button share it, so
    * a tap on either one within 1000 ms of an accepted tap on the other is also ignored.
    */
   private long mLastClickTime = 0;
   /**
    * Set to true in onResume and false only in onDestroy, so it stays true while the screen is
    * paused or in the background.
    */
   public static boolean isRuuning;
   /**
    * An empty strAttachementPath means no attachment. str_order_id is replaced in onCreate by the
    * intent extra, which is null when the extra is absent.
    */
   private String str_order_id = "",str_query = "",strAttachementPath = "";
   /**
    * Filled with trimmed text by validate and read by submitInformation to build the request
    * parts.
    */
   private String strName, strEmail, strSubject, strContactNumber, strComment;
   /**
    * Request code for the file chooser, matched in onActivityResult.
    */
   private static final int SELECT_FILE = 2;
   /**
    * Request code for the storage permission request, matched in onRequestPermissionsResult.
    */
   private static final int MY_PERMISSION_CONSTANT = 1;
   /**
    * Kept so that onDestroy can unregister the same receiver instance that onCreate registered.
    */
   private BroadcastReceiver closeReceiver;
   @Override
    protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   activity = this;
	   binding = DataBindingUtil.setContentView(ContactUs.this, R.layout.activity_contact_us);
       str_order_id = getIntent().getStringExtra("order_id");
       // Only broadcasts sent through LocalBroadcastManager with the action
       // "ACTION_CLOSE_ACTIVITY" reach this receiver. The assignment inside the call keeps the
       // reference for unregistering.
       LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
           @Override
           public void onReceive(Context context, Intent intent) {
               if (activity != null)
                   closeScreen();
           }
       }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
           appLog("locale", this.activity.getResources().getString(R.string.menu_my_wishlist));
       initView();
	   onClickListner();
   }

    private void onClickListner() {
		
		binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                hideKeyboard();
				closeScreen();
			}
		});

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Debounce: if the last accepted tap was at 5000 ms, a tap at 5800 ms is dropped
				// and a tap at 6000 ms goes through.
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
					return;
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

        binding.textviewSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// validate both checks the fields and copies them into the str fields, so the
				// request is only built from values that passed.
				if(validate())
                    submitInformation();
			}
		});

        binding.textviewChooseAttachement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // checkPermisssion returns false when it has to ask for permission. The chooser
                // then stays closed, and the user must tap again after granting, because
                // onRequestPermissionsResult does not open it.
                if (checkPermisssion())
                    getPhotoFromGallary();
            }
        });
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a chooser result with RESULT_OK is handled, so cancelling keeps any earlier
        // attachment. Otherwise the path is cleared first, so a result with no data leaves no
        // attachment rather than the old one.
        if ((requestCode == SELECT_FILE) && (resultCode == RESULT_OK)) {
            strAttachementPath = "";
            if (data != null) {
                try {
                    Uri fileUri = data.getData();
                    // Any exception while resolving the path or the name is only logged. If
                    // getPath succeeds but getFile throws, the new path is kept and the filename
                    // label is not updated.
                    strAttachementPath = FileUtils.getPath(this, fileUri);
                    binding.textviewfilename.setText(FileUtils.getFile(this,fileUri).getName());
                } catch (Exception e) {
                    appLog("File", "File select error" + e);
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_CONSTANT:
                // An empty array means the request was interrupted. Index 0 holds the read-storage
                // result and index 1 the write-storage result, in the order requested in
                // checkPermisssion, whatever the local names say.
                if (grantResults.length > 0) {
                    int permissionCamera = grantResults[0];
                    int permissionExternal = grantResults[1];

                    boolean cameraPermissionGranted =
                            permissionCamera == PackageManager.PERMISSION_GRANTED;
                    boolean externalPermissionGranted =
                            permissionExternal == PackageManager.PERMISSION_GRANTED;

                    // The toast appears only when both are denied. If one is granted and one
                    // denied, nothing is shown.
                    if (!cameraPermissionGranted && !externalPermissionGranted) {
                        showToast("Permission denied, Disable the" +
                                " functionality that depends on this permission.", Toast.LENGTH_SHORT);
                    }
                } else {
                    //Permission denied
                    showToast(
                            "Permission denied,  Disable the" +
                                    " functionality that depends on this permission.",
                            Toast.LENGTH_SHORT);
                }
                break;
        }
    }
    private void getPhotoFromGallary()
    {
        // The get-content intent is wrapped in a chooser, and its result comes back to
        // onActivityResult under SELECT_FILE.
        Intent target = FileUtils.createGetContentIntent();
        Intent intent = Intent.createChooser(target, "Select Attachement");
        try
        {
            // Thrown when no app can handle the chooser. It is swallowed and the user sees
            // nothing.
            startActivityForResult(intent, SELECT_FILE);
        } catch (ActivityNotFoundException e)
        {
            // No app available to pick a file
        }
    }
    public boolean checkPermisssion()
    {
        int writeExternalStoragePermisssion = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalStoragePermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Returns true only when read and write storage are both already granted.
        if ((writeExternalStoragePermisssion == PackageManager.PERMISSION_GRANTED)
                && (readExternalStoragePermission == PackageManager.PERMISSION_GRANTED))
        {
            return true;
        }
        // Either branch asks for read and then write storage under MY_PERMISSION_CONSTANT, so the
        // rationale check does not change what is requested.
        if ((!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE))
                && (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)))
        {

            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE }, MY_PERMISSION_CONSTANT);
        }
        else
        {

            ActivityCompat.requestPermissions(activity, new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE }, MY_PERMISSION_CONSTANT);
        }
        // false tells the caller that a permission request is in progress and the chooser must not
        // open yet.
        return false;
    }
    /**
     * Checks run in order: name, empty email, email format, subject, comment. The first failure
     * shows a toast, focuses that field, opens the keyboard and returns false. The contact number
     * is never checked, so it can be sent empty.
     */
    private boolean validate()
    {
        strName = binding.edittextName.getText().toString().trim();
        strEmail = binding.edittextEmail.getText().toString().trim();
        strContactNumber = binding.edittextContactNumber.getText().toString().trim();
        strComment = binding.edittextComment.getText().toString().trim();
        strSubject=binding.edittextSubject.getText().toString().trim();
        if (TextUtils.isEmpty(strName))
        {
            showToast(getString(R.string.please_enter_your_name), Toast.LENGTH_SHORT);
            binding.edittextName.requestFocus();
            showKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(strEmail))
        {
            showToast(getString(R.string.please_enter_email_address), Toast.LENGTH_SHORT);
            binding.edittextEmail.requestFocus();
            showKeyboard();
            return false;
        }
        // The format check is done by isEmailValid. This runs only after the empty check has
        // passed.
        if (!isEmailValid(strEmail))
        {
            showToast(getString(R.string.please_enter_valid_email_address), Toast.LENGTH_SHORT);
            binding.edittextEmail.requestFocus();
            showKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(strSubject))
        {
            showToast(getString(R.string.please_enter_your_subject), Toast.LENGTH_SHORT);
            binding.edittextSubject.requestFocus();
            showKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(strComment))
        {
            showToast(getString(R.string.please_enter_your_query), Toast.LENGTH_SHORT);
            binding.edittextComment.requestFocus();
            showKeyboard();
            return false;
        }
        return true;
    }

    /**
     * Opens the cart through the shared openCartTab, passing null.
     */
    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    /**
     * Initialize variables and set data
     */
    private void initView() {
        binding.layoutHeader.textviewHeading.setText(this.activity.getResources().getString(R.string.menu_contact_us));
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        setUserDetails();
        setCartItems();
    }

    /**
     * Only logged-in users get the prefill. The name is the stored first name and last name joined
     * by one space.
     */
    private void setUserDetails(){
        if(isLoggedIn()){
            binding.edittextName.setText(RBSharedPrefersec.getData("firstname")+" "+RBSharedPrefersec.getData("lastname"));
            binding.edittextEmail.setText(RBSharedPrefersec.getData("useremail"));
        }
    }
    private void setCartItems(){
        // A stored count of "0" hides the badge but keeps its layout space. Any other value is
        // shown as the badge text.
        if(RBSharedPrefersec.getData("cart_items").equals("0")){
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        }else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /* Api call to submit the contact form. */
    private void submitInformation() {
        // With no network, only the no-connection message is shown and no request is made. The
        // progress dialog opened next is closed in both callbacks.
        if (isNetworkAvailable()) {
            showHideDialog(true);
            List<MultipartBody.Part> parts = new ArrayList<>();
            // If building the file part fails, the error is printed and the form is still sent,
            // without an attachment.
            if(strAttachementPath!=null&&!strAttachementPath.equals(""))
            {
                try
                {
                    File file = new File(strAttachementPath);
                    // The whole file is sent as multipart/form-data under the field
                    // "attachment[]", using its own file name.
                    final RequestBody fileRequestBodyPhoto = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    parts.add(MultipartBody.Part.createFormData("attachment[]", file.getName(), fileRequestBodyPhoto));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
           // Each form field goes as a text/plain part, in the order submitContactUs expects:
           // name, email, subject, comment, contact.
           final RequestBody name 				=RequestBody.create(MediaType.parse("text/plain"), strName);
           final RequestBody email 				=RequestBody.create(MediaType.parse("text/plain"), strEmail);
           final RequestBody subject 		    =RequestBody.create(MediaType.parse("text/plain"), strSubject);
           final RequestBody comment 	        =RequestBody.create(MediaType.parse("text/plain"), strComment);
           final RequestBody contact 	        =RequestBody.create(MediaType.parse("text/plain"), strContactNumber);
           DataService.create().submitContactUs(name, email, subject,
                    comment,contact,parts)
                   .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);
                                // A non-2xx response shows the generic error toast and leaves the
                                // screen open, so the user can retry.
                                if (!response.isSuccessful()) {

                                    showErrorToast();

                                } else {
									// All double quotes are stripped from the body before it is
									// shown, so "\"Thanks\"" becomes Thanks. If reading the body
									// throws, the error is printed and the screen stays open with
									// the dialog already hidden.
									String responseString = response.body().string();
									showToast(responseString.replaceAll("\\\"",""), Toast.LENGTH_LONG);
                                    closeScreen();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
							// A network failure only hides the dialog, and no message is shown to
							// the user.
							showHideDialog(false);
                        }
                    });
        } else {
            showNoInternetConnection();
        }
    }

     @Override
     protected void onResume() {
            super.onResume();
            isRuuning = true;
        }

     @Override
     protected void onDestroy() {
            super.onDestroy();
            // Unregisters the receiver instance saved in onCreate, so no broadcast reaches the
            // destroyed screen.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
            isRuuning = false;
        }

     @Override
     public void onCartReloaded() {
        // Refreshes the cart badge from the stored count when the cart is reloaded.
        setCartItems();
     }
}
