/*
 * Declares the binding type for the search-address layout. It exposes thirteen views as final
 * fields, two nullable Boolean variables and static factories that inflate
 * R.layout.fragment_search_address or bind an existing tree of it. The variable fields are read
 * through the getters here and set through the abstract setters. Their implementation also marks
 * dirty bits and schedules a rebind, which is what makes the views change. The short factory
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularButton;

public abstract class FragmentSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularButton confirmLocationBtn;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final ImageView imageviewTransperant;

  @NonNull
  public final ImageView imvCenterMarker;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutPickupPoints;

  @NonNull
  public final LinearLayout layoutSearchPlace;

  @NonNull
  public final LinearLayout rootLayoutPickupPoints;

  @NonNull
  public final Switch switchPickupLocation;

  @NonNull
  public final RBBoldTextView textviewGooglePlaceAddress;

  @NonNull
  public final RBBoldTextView tvAddress;

  @NonNull
  public final View viewPickupPoints;

  @Bindable
  protected Boolean mIsMarkerTap;

  /**
   * Nullable like mIsMarkerTap; a null value binds the same as false.
   */
  @Bindable
  protected Boolean mIsPickupLocationEmpty;

  /**
   * The subclass passes the views in this parameter order; swapping two arguments of the same type
   * would still compile and bind the wrong view.
   */
  protected FragmentSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularButton confirmLocationBtn, CardView cvSearch, ImageView imageviewSearch,
      ImageView imageviewTransperant, ImageView imvCenterMarker, LinearLayout layoutAddress,
      LinearLayout layoutPickupPoints, LinearLayout layoutSearchPlace,
      LinearLayout rootLayoutPickupPoints, Switch switchPickupLocation,
      RBBoldTextView textviewGooglePlaceAddress, RBBoldTextView tvAddress, View viewPickupPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLocationBtn = confirmLocationBtn;
    this.cvSearch = cvSearch;
    this.imageviewSearch = imageviewSearch;
    this.imageviewTransperant = imageviewTransperant;
    this.imvCenterMarker = imvCenterMarker;
    this.layoutAddress = layoutAddress;
    this.layoutPickupPoints = layoutPickupPoints;
    this.layoutSearchPlace = layoutSearchPlace;
    this.rootLayoutPickupPoints = rootLayoutPickupPoints;
    this.switchPickupLocation = switchPickupLocation;
    this.textviewGooglePlaceAddress = textviewGooglePlaceAddress;
    this.tvAddress = tvAddress;
    this.viewPickupPoints = viewPickupPoints;
  }

  /**
   * Implemented by the subclass, which also records a dirty bit and requests a rebind so the
   * marker-dependent visibility updates on the next pass.
   */
  public abstract void setIsMarkerTap(@Nullable Boolean isMarkerTap);

  @Nullable
  public Boolean getIsMarkerTap() {
    return mIsMarkerTap;
  }

  public abstract void setIsPickupLocationEmpty(@Nullable Boolean isPickupLocationEmpty);

  @Nullable
  public Boolean getIsPickupLocationEmpty() {
    return mIsPickupLocationEmpty;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root according to attachToRoot and returns the
    // binding made for it, cast to this type.
    return ViewDataBinding.<FragmentSearchAddressBinding>inflateInternal(inflater, R.layout.fragment_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentSearchAddressBinding>inflateInternal(inflater, R.layout.fragment_search_address, null, false, component);
  }

  public static FragmentSearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_search_address tree for the cast to this type to hold.
    return (FragmentSearchAddressBinding)bind(component, view, R.layout.fragment_search_address);
  }
}
