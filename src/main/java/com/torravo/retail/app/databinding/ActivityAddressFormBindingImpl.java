/*
 * Concrete binding for the address-form screen; it has no model to bind, so its work is finding
 * its four views and delegating to the included header binding. The two static tables place the
 * root at index 0, the header's parent at 1, the header binding at 2 and the fragment container at
 * 3; the constructor clears the lookup tags, registers the header as observed field 0 and triggers
 * a full pass. Each pass only clears the dirty bits and runs the header's bindings, while
 * invalidateAll, pending checks and lifecycle owner are forwarded to the header.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torravo.retail.app.R;

public class ActivityAddressFormBindingImpl extends ActivityAddressFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots; header_product, included inside the view at index 1, is stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"header_product"},
        new int[] {2},
        new int[] {R.layout.header_product});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentContainer, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityAddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the header binding.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
        );
    setContainedBinding(this.layoutHeader);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit; nothing reads it, it only keeps hasPendingBindings true
        // until the next pass.
        mDirtyFlags = 0x2L;
    }
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(HeaderProductBinding layoutHeader, int fieldId) {
    // Header changes with field id 0 set bit 0x1 and return true; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing all bits is the whole pass for this layout, since no view here takes values from
      // a variable.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutHeader);
  }
  // dirty flags: 0x1L layoutHeader, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
