/*
 * Groups four nested contracts for the address screens: Presenter lists operations for editing,
 * locating and submitting an address, while FormView, SearchView and RootView list callbacks.
 */
package com.torravo.retail.app.view.fragment;

import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.service.model.Model_Address_Type;

import java.util.List;

public interface IAddressForm {

    interface Presenter {
        void getCityList();

        void isPickupLocation(boolean isPickup);

        void changeAddressType(Model_Address_Type addressType);

        void changeAddressLocation(String location);

        /**
         * An overload taking coordinates as two strings, beside the single-string form above.
         */
        void changeAddressLocation(String latitude, String longitude);

        void changeHeading(String branchName);

        Model_Address getAddressData();

        void submitAddress();

        boolean isEditMode();

        void setEditMode(boolean isEditMode);

        void saveInputValues(String fName, String phone, String email, String apartment);

        void setInitialAddress(String address);

        /**
         * Coordinates are passed as strings here too, as in changeAddressLocation.
         */
        void getAddressFromLatLong(String lat, String long_);

        void setCityBasedOnLocation(String city);

        Model_Address_Type getAddressTypeData();

        void getAddressTypes();

        void changeCity(String city);

        void changePersonalDetails();

        void changeDefaultAddress(boolean isDefault, boolean isPickupAddress);

        void resetAddress();
    }

    interface FormView {
        void onAddressTypeChange();

        void onAddressChange(Model_Address address, Model_Address_Type addressType);

        void showErrorToast();

        void onAddressLocationUpdate();

        void onInvalidData(int error_code);

        void onSubmitting();

        void onDefaultAddressChange();

        void getCustomerToken();

        void onSubmissionSuccess(String message);

        void onSubmissionFail();

        void onAddressTypeFetched(List<Model_Address_Type> addressTypes);
    }

    /**
     * Declares showErrorToast and onAddressChange with the same signatures as FormView, so a class
     * implementing both needs only one method for each.
     */
    interface SearchView {
        void showInvalidCountryDialog();

        void showErrorToast();

        void onAddressChange(Model_Address address, Model_Address_Type addressType);
    }


    interface RootView {
        void onHeadingChange(String heading);
    }
}
