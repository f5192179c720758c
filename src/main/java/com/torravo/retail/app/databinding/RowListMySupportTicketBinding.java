/*
 * Exposes typed references to the views of the row_list_my_support_ticket layout and holds the
 * Model_Ticket bound to that row. Every static inflate and bind overload ends in ViewDataBinding
 * with this layout id, so the object returned is the concrete binding for the row. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Callers pass a
 * ticket to setItems, which the concrete binding implements, and read it back through getItems.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Ticket;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListMySupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewArrowRound;

  @NonNull
  public final RBRegularTextView textviewDepartment;

  @NonNull
  public final RBMediumTextView textviewOrderProductName;

  @NonNull
  public final RBRegularTextView textviewPlacedOn;

  @NonNull
  public final RBRegularTextView textviewSubject;

  @Bindable
  protected Model_Ticket mItems;

  /**
   * Each view arrives already resolved from the inflated hierarchy. The fields are final, so they
   * stay tied to one layout instance for the life of the binding.
   */
  protected RowListMySupportTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewArrowRound, RBRegularTextView textviewDepartment,
      RBMediumTextView textviewOrderProductName, RBRegularTextView textviewPlacedOn,
      RBRegularTextView textviewSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewArrowRound = imageviewArrowRound;
    this.textviewDepartment = textviewDepartment;
    this.textviewOrderProductName = textviewOrderProductName;
    this.textviewPlacedOn = textviewPlacedOn;
    this.textviewSubject = textviewSubject;
  }

  /**
   * The concrete binding stores the ticket and schedules a rebind. It does not write to the views
   * at once.
   */
  public abstract void setItems(@Nullable Model_Ticket items);

  @Nullable
  public Model_Ticket getItems() {
    return mItems;
  }

  @NonNull
  public static RowListMySupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Most callers need only this overload, since it supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static RowListMySupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<RowListMySupportTicketBinding>inflateInternal(inflater, R.layout.row_list_my_support_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static RowListMySupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static RowListMySupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowListMySupportTicketBinding>inflateInternal(inflater, R.layout.row_list_my_support_ticket, null, false, component);
  }

  public static RowListMySupportTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static RowListMySupportTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating a new one. The cast assumes
    // the view came from row_list_my_support_ticket.
    return (RowListMySupportTicketBinding)bind(component, view, R.layout.row_list_my_support_ticket);
  }
}
