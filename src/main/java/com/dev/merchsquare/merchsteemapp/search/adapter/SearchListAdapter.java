/*
 * Adapter for the search bar's suggestion list. categoryList keeps every category ever added,
 * while itemList is what is on screen. Adding a category puts it in both lists, and a recent
 * search goes only into itemList. filter rebuilds itemList from the categories alone and drops any
 * recent searches. A tap on a type 1 user opens a profile, and a tap on any other row is passed to
 * the host activity's query listener.
 */
package com.dev.merchsquare.merchsteemapp.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;
import com.dev.merchsquare.merchsteemapp.search.item.SearchItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The search bar's list: recent searches (addUserSearchItem) and category suggestions (addItem).
 * filter shows the categories whose name contains the typed text. Tapping a category or a recent
 * word submits it through the host's SearchView.OnQueryTextListener; tapping a user opens the
 * profile.
 */
public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {

    private Context context;
    /** 0 = search/SearchBarActivity, 1 = feed/view/FeedSearchBarActivity. */
    private int from = 0;
    /**
     * The source list for filter. removeItemAll and filter never empty it.
     */
    private ArrayList<SearchItem> categoryList = new ArrayList<>();
    /**
     * Rows on screen, indexed by both onBindViewHolder and onClick.
     */
    private ArrayList<SearchItem> itemList = new ArrayList<>();

    public SearchListAdapter(Context context) {
        this.context = context;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /** Adds a category: it is listed now and kept for filter. */
    public void addItem(SearchItem item) {
        categoryList.add(item);
        itemList.add(item);
    }

    /** Adds a recent search (a word or a user) to the list shown. */
    public void addUserSearchItem(SearchItem item) {
        // Appends to the list on screen without notifying. The caller has to refresh the
        // RecyclerView to show it.
        itemList.add(item);
    }

    /** Empties the list shown; the categories stay for filter. */
    public void removeItemAll() {
        itemList.clear();
    }

    /**
     * Only the names are lowercased, so the text must already be lowercase. "sh" matches "Shoes"
     * but "Sh" matches nothing. An empty text matches every category.
     */
    public void filter(String text) {
        itemList.clear();
        for (SearchItem item : categoryList) {
            if (item.getName().toLowerCase(Locale.ROOT).contains(text))
                itemList.add(item);
        }
        notifyDataSetChanged();
    }

    public SearchItem getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchItem item = itemList.get(position);
        // Type 1 rows are users and show with an "@" before the name and a user icon. Every other
        // row gets the search icon.
        holder.textView.setText(item.getType() == 1 ? "@" + item.getName() : item.getName());
        holder.imageView.setImageResource(item.getType() == 1 ? R.drawable.ic_user : R.drawable.ic_search_list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder whose row is being removed or changed has no position, so such taps are
            // ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            SearchItem item = itemList.get(getAdapterPosition());
            if (item.getType() == 1) {
                // The name is compared to the signed-in name ignoring case, and a match opens the
                // member's own profile instead of the public one.
                if (item.getName().equalsIgnoreCase(UserInfo.getUserName())) {
                    context.startActivity(new Intent(context, MyProfileActivity.class));
                } else {
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", item.getName());
                    context.startActivity(intent);
                }
            } else if (context instanceof SearchView.OnQueryTextListener) {
                ((SearchView.OnQueryTextListener) context).onQueryTextSubmit(item.getName());
            }
        }
    }
}
