/*
 * Declares the single ImageView of the event_slider layout and offers static ways to inflate that
 * layout, or to attach to an existing view, as an EventSliderBinding. Every overload without a
 * DataBindingComponent passes the default component to its counterpart.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

@SuppressWarnings("unchecked")
public abstract class EventSliderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Receives the ImageView already found by the concrete subclass and exposes it as imageView.
     */
    protected EventSliderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = image;
    }
    @NonNull
    public static EventSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventSliderBinding)DataBindingUtil.<EventSliderBinding>inflate(inflater, R.layout.event_slider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (EventSliderBinding)DataBindingUtil.<EventSliderBinding>inflate(inflater, R.layout.event_slider, null, false, bindingComponent);
    }
    public static EventSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from event_slider instead of inflating a new one.
     */
    public static EventSliderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EventSliderBinding)bind(bindingComponent, view, R.layout.event_slider);
    }
}
