/*
 * Fills an event card from one EventData: user name, event name and duration text, plus two
 * backgrounds picked by event type. setEvent stores the value, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings snapshots and clears those bits and, when either is
 * set, reads every getter and pushes all five values at once. No observable is tracked, so a
 * change inside an EventData shows only after setEvent or invalidateAll.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class EventsLayoutBindingImpl extends EventsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views in slots 4 to 7 are found by id; slots 0 to 3 are found through binding
        // tags, which is why only those four get setTag(null) below.
        sViewsWithIds.put(R.id.event_img, 4);
        sViewsWithIds.put(R.id.user_layout, 5);
        sViewsWithIds.put(R.id.user_image, 6);
        sViewsWithIds.put(R.id.brand_image, 7);
    }

    public EventsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 tagged, 4 to 7 looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, and the bindings are cast in the order the base constructor lists
        // its parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dev.merchsquare.merchsteemapp.createPost.view.RoundedRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.dev.merchsquare.merchsteemapp.customviews.RoundedImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.eventDuration.setTag(null);
        this.eventLayout.setTag(null);
        this.eventName.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so the first pass fills
                // every view.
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
        // 39 matches the id setEvent passes to notifyPropertyChanged; any other id returns false
        // and stores nothing.
        if (39 == variableId) {
            setEvent((com.dev.merchsquare.merchsteemapp.feed.model.EventData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dev.merchsquare.merchsteemapp.feed.model.EventData Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setEvent arriving during this pass sets its bit
        // again and is handled next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventEventDuration = null;
        android.graphics.drawable.Drawable EventDurationV23Background = null;
        boolean eventEventTypeGreaterThan1 = false;
        java.lang.String eventEventUserName = null;
        com.dev.merchsquare.merchsteemapp.feed.model.EventData event = mEvent;
        int eventEventType = 0;
        android.graphics.drawable.Drawable EventLayoutV23Background = null;
        java.lang.String eventEventName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves all three texts null and the type at 0.
                if (event != null) {
                    // read event.getEventUserName()
                    eventEventUserName = event.getEventUserName();
                    // read event.getEventDuration()
                    eventEventDuration = event.getEventDuration();
                    // read event.getEventType()
                    eventEventType = event.getEventType();
                    // read event.getEventName()
                    eventEventName = event.getEventName();
                }


            // read event.getEventType() > 1
            eventEventTypeGreaterThan1 = eventEventType > 1;
            // Only a type above 1 picks the amber style: type 2 gives event_amber200_bg and
            // rounded_amber_bg, while types 1, 0 or a null event give event_amber100_bg and
            // rounded_white_bg.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventEventTypeGreaterThan1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read eventEventTypeGreaterThan1 ? @drawable/event_amber200_bg : @drawable/event_amber100_bg
            EventDurationV23Background = eventEventTypeGreaterThan1 ? getDrawableFromResource(eventDuration, R.drawable.event_amber200_bg) : getDrawableFromResource(eventDuration, R.drawable.event_amber100_bg);
            // read eventEventTypeGreaterThan1 ? @drawable/rounded_amber_bg : @drawable/rounded_white_bg
            EventLayoutV23Background = eventEventTypeGreaterThan1 ? getDrawableFromResource(eventLayout, R.drawable.rounded_amber_bg) : getDrawableFromResource(eventLayout, R.drawable.rounded_white_bg);
        }
        // Text and backgrounds are written together, so a card reused for another event never
        // keeps the old styling.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDuration, eventEventDuration);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.eventDuration, EventDurationV23Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.eventLayout, EventLayoutV23Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, eventEventUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
        flag 2 (0x4L): eventEventTypeGreaterThan1
        flag 3 (0x8L): eventEventTypeGreaterThan1
        flag 4 (0x10L): eventEventTypeGreaterThan1
        flag 5 (0x20L): eventEventTypeGreaterThan1
    flag mapping end*/
}
