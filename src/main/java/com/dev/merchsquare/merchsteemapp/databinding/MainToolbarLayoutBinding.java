/*
 * Declares the binding type for main_toolbar_layout, exposing the point and toolbarTitle text
 * views and the userImage image view, with no bindable variables. The four inflate overloads and
 * two bind overloads all end in DataBindingUtil with R.layout.main_toolbar_layout. When no
 * DataBindingComponent is given they use DataBindingUtil's default one. The concrete subclass
 * locates the three views and passes them to the constructor in point, title, image order.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class MainToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView point;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ImageView userImage;

    /**
     * The views arrive already found; the constructor only stores them and passes _localFieldCount
     * to ViewDataBinding.
     */
    protected MainToolbarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView point, TextView toolbarTitle, ImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.point = point;
        this.toolbarTitle = toolbarTitle;
        this.userImage = userImage;
    }

    @NonNull
    public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached (null parent, attachToRoot false), so the caller must add the root to a
     * container.
     */
    @NonNull
    public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainToolbarLayoutBinding>inflate(inflater, R.layout.main_toolbar_layout, null, false, bindingComponent);
    }

    @NonNull
    public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the hierarchy is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MainToolbarLayoutBinding>inflate(inflater, R.layout.main_toolbar_layout, root, attachToRoot, bindingComponent);
    }

    public static MainToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from main_toolbar_layout; the cast assumes that origin.
     */
    public static MainToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainToolbarLayoutBinding)bind(bindingComponent, view, R.layout.main_toolbar_layout);
    }
}
