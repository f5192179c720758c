/*
 * Declares the typed view holder for the activity_ticket_details layout, plus one bindable ticket
 * model. Public final fields keep the views found in the layout, the included header is held as a
 * HeaderProductBinding, and the protected constructor sets them all once. The ticket lives in
 * mTicket, which starts as null, is filled through the abstract setTicket and is read back by
 * getTicket. The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.activity_ticket_details, and the shorter overloads supply the default component.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Ticket;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityOrderDetails;

  @NonNull
  public final RBRegularEditText edittextMessage;

  /**
   * A nested binding, not a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView recycleviewHistory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBBoldTextView textViewSupportTicketSubject;

  /**
   * Holds a button even though the name starts with textview; the same holds for
   * textviewCloseTicket, textviewReopen and textviewSubmit.
   */
  @NonNull
  public final RBSemiBoldButton textviewChooseAttachement;

  @NonNull
  public final RBSemiBoldButton textviewCloseTicket;

  @NonNull
  public final RBRegularTextView textviewDepartment;

  @NonNull
  public final RBRegularTextView textviewOrder;

  @NonNull
  public final RBRegularTextView textviewPriority;

  @NonNull
  public final RBSemiBoldButton textviewReopen;

  @NonNull
  public final RBRegularTextView textviewRequestID;

  @NonNull
  public final RBRegularTextView textviewStatus;

  @NonNull
  public final RBSemiBoldButton textviewSubmit;

  @NonNull
  public final RBRegularTextView textviewfilename;

  @Bindable
  protected Model_Ticket mTicket;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it; the views are stored as given, without checks.
   */
  protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityOrderDetails, RBRegularEditText edittextMessage,
      HeaderProductBinding layoutHeader, LinearLayout layoutMain, RecyclerView recycleviewHistory,
      NestedScrollView scrollView, RBBoldTextView textViewSupportTicketSubject,
      RBSemiBoldButton textviewChooseAttachement, RBSemiBoldButton textviewCloseTicket,
      RBRegularTextView textviewDepartment, RBRegularTextView textviewOrder,
      RBRegularTextView textviewPriority, RBSemiBoldButton textviewReopen,
      RBRegularTextView textviewRequestID, RBRegularTextView textviewStatus,
      RBSemiBoldButton textviewSubmit, RBRegularTextView textviewfilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOrderDetails = activityOrderDetails;
    this.edittextMessage = edittextMessage;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.recycleviewHistory = recycleviewHistory;
    this.scrollView = scrollView;
    this.textViewSupportTicketSubject = textViewSupportTicketSubject;
    this.textviewChooseAttachement = textviewChooseAttachement;
    this.textviewCloseTicket = textviewCloseTicket;
    this.textviewDepartment = textviewDepartment;
    this.textviewOrder = textviewOrder;
    this.textviewPriority = textviewPriority;
    this.textviewReopen = textviewReopen;
    this.textviewRequestID = textviewRequestID;
    this.textviewStatus = textviewStatus;
    this.textviewSubmit = textviewSubmit;
    this.textviewfilename = textviewfilename;
  }

  /**
   * Left to a subclass, which must store the value in mTicket for getTicket to return it.
   */
  public abstract void setTicket(@Nullable Model_Ticket Ticket);

  @Nullable
  public Model_Ticket getTicket() {
    return mTicket;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; with false, root
   * is used only for layout parameters.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater ignores the layout size attributes on the root of the
   * tree.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, null, false, component);
  }

  /**
   * Binds a view that is already the root of an inflated activity_ticket_details tree.
   */
  public static ActivityTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to an ActivityTicketDetailsBinding
    // subclass.
    return (ActivityTicketDetailsBinding)bind(component, view, R.layout.activity_ticket_details);
  }
}
