/*
 * Gives typed access to the four text views of the ticket-history row layout and holds the history
 * entry that the row shows. Filling the views is left to a subclass through the abstract setItems.
 * The inflate overloads end in inflateInternal with R.layout.row_list_ticket_history, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.ModelTicketHistory;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListTicketHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView textviewDate;

  @NonNull
  public final RBRegularTextView textviewFile;

  @NonNull
  public final RBRegularTextView textviewMessage;

  @NonNull
  public final RBMediumTextView textviewfrom;

  @Bindable
  protected ModelTicketHistory mItems;

  /**
   * The views are already resolved. _localFieldCount is handed to ViewDataBinding for its table of
   * observed fields.
   */
  protected RowListTicketHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularTextView textviewDate, RBRegularTextView textviewFile,
      RBRegularTextView textviewMessage, RBMediumTextView textviewfrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewDate = textviewDate;
    this.textviewFile = textviewFile;
    this.textviewMessage = textviewMessage;
    this.textviewfrom = textviewfrom;
  }

  /**
   * Null is accepted. The implementation then writes null into all four text views and sends true
   * to the file view's visibility adapter.
   */
  public abstract void setItems(@Nullable ModelTicketHistory items);

  @Nullable
  public ModelTicketHistory getItems() {
    return mItems;
  }

  @NonNull
  public static RowListTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<RowListTicketHistoryBinding>inflateInternal(inflater, R.layout.row_list_ticket_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowListTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a container.
    return ViewDataBinding.<RowListTicketHistoryBinding>inflateInternal(inflater, R.layout.row_list_ticket_history, null, false, component);
  }

  public static RowListTicketHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListTicketHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_list_ticket_history layout for the cast to hold.
    return (RowListTicketHistoryBinding)bind(component, view, R.layout.row_list_ticket_history);
  }
}
