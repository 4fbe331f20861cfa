/*
 * Shows each EventData of events in an events_layout row. Each ViewHolder binds its row view with
 * data binding once and listens for clicks on the whole row. onBindViewHolder only sets the event
 * on that binding. The click looks the event up by the holder's position at the moment of the tap.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.databinding.EventsLayoutBinding;
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnEventClick;
import com.dev.merchsquare.merchsteemapp.feed.model.EventData;

import java.util.ArrayList;

/**
 * Vertical list of event banners. A tap hands the event to OnEventClick.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<EventData> events;
    private OnEventClick onEventClick;

    public EventsAdapter(Context context, ArrayList<EventData> events, OnEventClick onEventClick) {
        this.context = context;
        this.events = events;
        this.onEventClick = onEventClick;
    }

    @Override
    public int getItemCount() {
        // The row count follows events; a change to the list shows only after the adapter is
        // notified.
        return events.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout parameters.
        View itemView = LayoutInflater.from(context).inflate(R.layout.events_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Data binding applies the new event in its next pass, which is scheduled rather than run
        // at once.
        holder.binding.setEvent(events.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EventsLayoutBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row is bound once per holder, and that binding is reused every time the holder
            // shows another event.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row was removed or the adapter's data changed and layout has
            // not run yet; without this check, events.get(-1) would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // The position is read at tap time, so the event handed over matches where the row
            // sits now, not where it was first bound.
            onEventClick.onEventClick(events.get(getAdapterPosition()));
        }
    }
}
