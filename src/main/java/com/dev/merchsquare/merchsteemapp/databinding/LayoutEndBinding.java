/*
 * Declares the binding type for layout_end, which exposes one TextView, end, and has no bindable
 * variables. The inflate and bind factories all route to DataBindingUtil with R.layout.layout_end
 * and use DataBindingUtil's default component when none is passed. The concrete subclass finds the
 * view and hands it to the constructor.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class LayoutEndBinding extends ViewDataBinding {

    @NonNull
    public final TextView end;

    /**
     * _localFieldCount goes straight to ViewDataBinding; end must already be located by the
     * caller.
     */
    protected LayoutEndBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView end) {
        super(_bindingComponent, _root, _localFieldCount);
        this.end = end;
    }

    @NonNull
    public static LayoutEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false: the root comes back unattached, for the caller to place.
     */
    @NonNull
    public static LayoutEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutEndBinding>inflate(inflater, R.layout.layout_end, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LayoutEndBinding>inflate(inflater, R.layout.layout_end, root, attachToRoot, bindingComponent);
    }

    public static LayoutEndBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from layout_end; the cast relies on the view coming from that
     * layout.
     */
    public static LayoutEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutEndBinding)bind(bindingComponent, view, R.layout.layout_end);
    }
}
