/*
 * Binds a ClosingMethod value to the two indicator images of the closing-method dialog: the image
 * matching the value gets ic_ratio_checked and the other gets ic_ratio_unchecked. setClosingMethod
 * stores the value, sets dirty bit 0x1, notifies observers and requests a rebind, while
 * invalidateAll sets bit 0x2. When executeBindings runs, it takes and clears the flags under the
 * object lock. If either bit was set, it picks both drawables and applies them.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.BR;
import com.galtevik.ai.app.R;
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod;

public class DialogSetupClosingMethodBindingImpl extends DialogSetupClosingMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * cb5s and cb10s are absent from this table. They take slots 1 and 2, the root takes slot 0, and
   * these four ids take slots 3 to 6, so the array has 7 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnSave, 4);
    sViewsWithIds.put(R.id.rltSingleTap, 5);
    sViewsWithIds.put(R.id.rltDoubleTap, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogSetupClosingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * The slot order is not the parameter order: cb10s is slot 2 and cb5s is slot 1, and
   * rltDoubleTap (slot 6) comes before rltSingleTap (slot 5). Each slot must line up with the
   * parent constructor's parameter order.
   */
  private DialogSetupClosingMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        );
    this.cb10s.setTag(null);
    this.cb5s.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 means rebind everything. executeBindings tests with mask 0x3, so this bit alone
   * recomputes both icons even when closingMethod is unchanged.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so callers can tell the value was not taken.
    if (BR.closingMethod == variableId) {
      setClosingMethod((ClosingMethod) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * There is no equality check. Setting the same value again still sets bit 0x1 and schedules
   * another pass.
   */
  public void setClosingMethod(@Nullable ClosingMethod ClosingMethod) {
    this.mClosingMethod = ClosingMethod;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // closingMethod observers are notified first, then a rebind is scheduled to refresh the icons.
    notifyPropertyChanged(BR.closingMethod);
    super.requestRebind();
  }

  /**
   * Changes inside a ClosingMethod are not observed. Only a new call to setClosingMethod or
   * invalidateAll refreshes the icons.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags inside the lock, then works from the copy. A setter that runs
    // during this pass therefore sets a fresh bit and gets its own later pass instead of being
    // cleared here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClosingMethod closingMethod = mClosingMethod;
    boolean javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodClosingMethodSINGLE_TAB = false;
    boolean javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethod = false;
    android.graphics.drawable.Drawable javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodJavaLangObjectNullcb5sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb = null;
    android.graphics.drawable.Drawable javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodJavaLangObjectNullcb10sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb = null;

    // Mark the radio icon of the selected closing method as checked
    if ((dirtyFlags & 0x3L) != 0) {
      // These are enum identity comparisons. For SINGLE_TAB the first is true and the second
      // false; for null, both are false.
      javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodClosingMethodSINGLE_TAB = (closingMethod) == (com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod.SINGLE_TAB);
      javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethod = (closingMethod) == (com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod.DOUBLE_TAB);
      // Bits 0x4 to 0x20 go only into the local copy and record which branch each comparison took.
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodClosingMethodSINGLE_TAB) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethod) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


      // Example: DOUBLE_TAB gives cb5s the unchecked drawable and cb10s the checked one, while
      // null leaves both unchecked. Each drawable is loaded with its own view's context, so theme
      // attributes resolve against that view.
      if (javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodClosingMethodSINGLE_TAB) {
        javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodJavaLangObjectNullcb5sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb = AppCompatResources.getDrawable(cb5s.getContext(), com.galtevik.ai.app.R.drawable.ic_ratio_checked);
      } else {
        javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodJavaLangObjectNullcb5sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb = AppCompatResources.getDrawable(cb5s.getContext(), com.galtevik.ai.app.R.drawable.ic_ratio_unchecked);
      }
      if (javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethod) {
        javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodJavaLangObjectNullcb10sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb = AppCompatResources.getDrawable(cb10s.getContext(), com.galtevik.ai.app.R.drawable.ic_ratio_checked);
      } else {
        javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodJavaLangObjectNullcb10sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb = AppCompatResources.getDrawable(cb10s.getContext(), com.galtevik.ai.app.R.drawable.ic_ratio_unchecked);
      }
    }
    // Both images are set together whenever either dirty bit was seen, so one icon never lags
    // behind the other.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cb10s, javaLangObjectNotNullclosingMethodDOUBLE_TABJavaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodDOUBLE_TABclosingMethodJavaLangObjectNullcb10sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cb5s, javaLangObjectNotNullclosingMethodSINGLE_TABclosingMethodJavaLangObjectNullcb5sAndroidDrawableIcRatioCheckedCbAndroidDrawableIcRatioUncheckedCb);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): closingMethod
    flag 1 (0x2L): null
    flag mapping end*/
}
