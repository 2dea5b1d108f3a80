/*
 * Holds typed references to the button, image and text view of the success popup. It creates the
 * binding either by inflating popup_success or by attaching to a view already inflated. The
 * overloads without a component argument pass the default one to the deprecated overloads, which
 * do the work.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public abstract class PopupSuccessBinding extends ViewDataBinding {

    /**
     * The three fields are final and set only in the constructor, so a subclass must pass the
     * views it located in the layout.
     */
    @NonNull
    public final AppCompatButton gotItButton;
    @NonNull
    public final ImageView successful;
    @NonNull
    public final TextView text;

    protected PopupSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton gotItButton, ImageView successful, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItButton = gotItButton;
        this.successful = successful;
        this.text = text;
    }

    @NonNull
    public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false only uses root to build
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSuccessBinding>inflateInternal(inflater, R.layout.popup_success, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the layout is inflated detached.
        return ViewDataBinding.<PopupSuccessBinding>inflateInternal(inflater, R.layout.popup_success, null, false, component);
    }

    public static PopupSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from popup_success, whose layout id is
        // passed to the lookup.
        return (PopupSuccessBinding)bind(component, view, R.layout.popup_success);
    }
}
