/*
 * Declares the views of an event card plus the EventData it displays, and inflates the
 * events_layout layout or attaches to an existing view as an EventsLayoutBinding. The constructor
 * takes the eight views already found by a concrete subclass and keeps them in final fields.
 * setEvent is left to that subclass, which stores into mEvent and updates the views, while
 * getEvent returns the stored value. The inflate and bind overloads without a DataBindingComponent
 * pass the default component.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

@SuppressWarnings("unchecked")
public abstract class EventsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView brandImage;
    @NonNull
    public final android.widget.TextView eventDuration;
    @NonNull
    public final android.widget.ImageView eventImg;
    @NonNull
    public final com.dev.merchsquare.merchsteemapp.createPost.view.RoundedRelativeLayout eventLayout;
    @NonNull
    public final android.widget.TextView eventName;
    @NonNull
    public final com.dev.merchsquare.merchsteemapp.customviews.RoundedImageView userImage;
    @NonNull
    public final android.widget.RelativeLayout userLayout;
    @NonNull
    public final android.widget.TextView userName;
    @Bindable
    protected com.dev.merchsquare.merchsteemapp.feed.model.EventData mEvent;
    /**
     * The order of view parameters must match the order the subclass passes them after casting the
     * bindings array.
     */
    protected EventsLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView brandImage, android.widget.TextView eventDuration, android.widget.ImageView eventImg, com.dev.merchsquare.merchsteemapp.createPost.view.RoundedRelativeLayout eventLayout, android.widget.TextView eventName, com.dev.merchsquare.merchsteemapp.customviews.RoundedImageView userImage, android.widget.RelativeLayout userLayout, android.widget.TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.brandImage = brandImage;
        this.eventDuration = eventDuration;
        this.eventImg = eventImg;
        this.eventLayout = eventLayout;
        this.eventName = eventName;
        this.userImage = userImage;
        this.userLayout = userLayout;
        this.userName = userName;
    }
    /**
     * Must store the event and schedule a rebind so the card reflects the new value.
     */
    public abstract void setEvent(@Nullable com.dev.merchsquare.merchsteemapp.feed.model.EventData Event);
    @Nullable
    public com.dev.merchsquare.merchsteemapp.feed.model.EventData getEvent() {
        return mEvent;
    }
    @NonNull
    public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventsLayoutBinding)DataBindingUtil.<EventsLayoutBinding>inflate(inflater, R.layout.events_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (EventsLayoutBinding)DataBindingUtil.<EventsLayoutBinding>inflate(inflater, R.layout.events_layout, null, false, bindingComponent);
    }
    public static EventsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from events_layout instead of inflating a new one.
     */
    public static EventsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EventsLayoutBinding)bind(bindingComponent, view, R.layout.events_layout);
    }
}
