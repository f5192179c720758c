/*
 * Holds typed references to the views of the activity_my_support_ticket layout and provides static
 * factories that inflate or bind it. Each overload without a component looks up DataBindingUtil's
 * default component and hands it to the deprecated overload that takes one. Every path therefore
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_my_support_ticket. A
 * concrete subclass maps the view tree and then fills the final fields through the protected
 * constructor.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;

/**
 * Binding for R.layout.activity_my_support_ticket: the create-ticket card, the ticket list, its
 * empty state and the included product header.
 */
public abstract class ActivityMySupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final CardView CardviewCreateTicket;

  /**
   * A nested binding for the included header_product layout rather than a plain View, so the
   * header's own views are reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoProducts;

  @NonNull
  public final RecyclerView recycleviewMySupportTicket;

  /**
   * Stores each view once in a final field. _localFieldCount tells the base class how many
   * observed fields a subclass tracks, and ActivityMySupportTicketBindingImpl passes 1, for the
   * header.
   */
  protected ActivityMySupportTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView CardviewCreateTicket, HeaderProductBinding layoutHeader,
      LinearLayout layoutMain, LinearLayout layoutNoProducts,
      RecyclerView recycleviewMySupportTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardviewCreateTicket = CardviewCreateTicket;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutNoProducts = layoutNoProducts;
    this.recycleviewMySupportTicket = recycleviewMySupportTicket;
  }

  @NonNull
  public static ActivityMySupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySupportTicketBinding>inflateInternal(inflater, R.layout.activity_my_support_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySupportTicketBinding>inflateInternal(inflater, R.layout.activity_my_support_ticket, null, false, component);
  }

  public static ActivityMySupportTicketBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_my_support_ticket, and casts the base bind
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySupportTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySupportTicketBinding)bind(component, view, R.layout.activity_my_support_ticket);
  }
}
