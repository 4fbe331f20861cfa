/*
 * Shows a horizontal row of interest categories where position 0 is an arrow cell with its image
 * hidden and every later position binds one InterestItem. A click on an unselected category marks
 * it selected and clears the previous one, using selectedHistory as a one-slot queue. If the
 * category's name differs from the Discover fragment's current interest, the click also sends a
 * position-based AppsFlyer event and tells the fragment to switch interest. The whole list is then
 * redrawn. Items are added through the add methods, which do not notify, so callers must refresh
 * the adapter themselves.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.databinding.DiscoverCateItemV3Binding;
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity;
import com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoverCategoryAdapter_v2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DiscoverCategoryAdapter_v2.class);
    private ArrayList<InterestItem> interestItemArrayList = new ArrayList<>();
    private Context context;
    /**
     * Shared by every bound row, so calling set on it updates all rows through data binding
     * without a rebind.
     */
    public ObservableBoolean isSmallVersion=new ObservableBoolean(false);
    /**
     * Looked up once in the constructor; it stays null if no fragment tagged "Discover" exists at
     * that moment, and clicks then only change the selection.
     */
    private DiscoverFragment_v4 discoverFragment;
    /**
     * Only read and written through its getter and setter; click handling tracks the selection in
     * selectedHistory instead.
     */
    private int selectedPosition=0;
    /**
     * Always holds exactly one entry, the position currently selected: each click offers the new
     * position, then polls the old one back out.
     */
    private LinkedList<Integer> selectedHistory = new LinkedList<>();




    /**
     * The context must be a MainFeedActivity, or the cast throws ClassCastException.
     */
    public DiscoverCategoryAdapter_v2(Context context) {
        this.context = context;
        discoverFragment = (DiscoverFragment_v4) ((MainFeedActivity)context).getSupportFragmentManager().findFragmentByTag("Discover");

        // Position 1 starts out as the selected category
        selectedHistory.offer(1);





        // Ids are positions (see getItemId), so an id follows the slot rather than the item when
        // items are inserted or removed.
        setHasStableIds(true);
    }
    public void addItem(InterestItem interestItem) {
        interestItemArrayList.add(interestItem);
    }
    /**
     * Shifts later items right, so a selection stored in selectedHistory then points at whatever
     * item moved into that slot.
     */
    public void addItemAtIndex(InterestItem interestItem, int position) {interestItemArrayList.add(position, interestItem);
    }
    public void addItemAll(List<InterestItem> feedPostInfoList) {
        interestItemArrayList.addAll(feedPostInfoList);
    }
    public void removeItemAll() {
        interestItemArrayList.clear();
    }
    public InterestItem getItem(int position) { return interestItemArrayList.get(position);
    }

    /**
     * Returns the live list; changes made through it bypass the adapter just as addItem does.
     */
    public ArrayList<InterestItem> getInterestItemArrayList() {
        return interestItemArrayList;
    }

    @Override
    public int getItemCount() {
        return interestItemArrayList.size();
    }

    public boolean isSmallVersion() {
        return isSmallVersion.get();
    }

    public void setSmallVersion(boolean selected) {
        isSmallVersion.set(selected);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 (see getItemViewType).
        if (viewType == 0)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_scroll_arrow, parent, false);
            return new LeftViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_cate_item_v3, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Non-category holders are the position-0 arrow cell, whose image is made invisible on
        // every bind.
        if (holder instanceof  ViewHolder)
        {
            InterestItem item = interestItemArrayList.get(position);
            if (item !=  null)
            {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.cateItemV3Binding.setItem(item);
                viewHolder.cateItemV3Binding.setIsSmallVersion(isSmallVersion);
                viewHolder.cateItemV3Binding.setContext(context);
                // Only the category named "Event", matched case-insensitively, replaces its image
                // with the remote thumbnail, falling back to the item's own drawable if loading
                // fails.
                if (item.getName().equalsIgnoreCase("Event"))
                        Glide.with(context).load(Constant.EVENT_THUMBNAIL).
                                error(item.getImageDrawable()).into(viewHolder.cateItemV3Binding.imgCategory);
            }

        }
        else
                ((LeftViewHolder)holder).getImage().setVisibility(View.INVISIBLE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Any value other than 0 selects the category layout; 10 is just the second type.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? 0 : 10;
    }

    /**
     * Row for one category; the whole row is the click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Space space;
        DiscoverCateItemV3Binding cateItemV3Binding;

        public ViewHolder(View itemView) {
            super(itemView);
            space = itemView.findViewById(R.id.space);
            cateItemV3Binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The holder can be detached or pending layout, and then there is no item to act on.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            InterestItem cateItem = interestItemArrayList.get(getAdapterPosition());
            // Tapping the already-selected category does nothing, not even a redraw.
            if (!cateItem.isSelected())
            {
                interestItemArrayList.get(getAdapterPosition()).setSelected(true);
                // Example: with history [1], tapping position 4 makes it [1, 4]; poll returns 1
                // and leaves [4], so position 1 is cleared.
                selectedHistory.offer(getAdapterPosition());
                int prevHistory = selectedHistory.poll();
                interestItemArrayList.get(prevHistory).setSelected(false);

                // The name check keeps the event and the interest change from firing again when
                // the fragment already shows this category.
                if (discoverFragment != null && !cateItem.getName().equalsIgnoreCase(discoverFragment.getSelectedInterest())) {
                    Map<String, Object> eventValues = new HashMap<>();
                    // Event names are chosen by position, not by category name. Reordering the
                    // list changes which event is sent, and positions above 9 send none.
                    switch (getAdapterPosition() - 1) {
                        // The shift by one makes position 1 the first case, so position 1 sends
                        // "All" and position 3 sends "Furniture".
                        case 0:
                            eventValues.put("Discover_Category_All", "Clicks on all cateogry");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_All", eventValues);
                            break;
                        case 1:
                            eventValues.put("Discover_Category_Clothes", "Clicks on clothes cateogry");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Clothes", eventValues);
                            break;
                        case 2:
                            eventValues.put("Discover_Category_Furniture", "Clicks on Furniture category");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Furniture", eventValues);
                            break;
                        case 3:
                            eventValues.put("Discover_Category_Books", "Clicks on Books category");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Books", eventValues);
                            break;
                        case 4:
                            eventValues.put("Discover_Category_Toys", "Clicks on Toys category");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Toys", eventValues);
                            break;
                        case 5:
                            eventValues.put("Discover_Category_Gear", "Clicks on Gear category");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Gear", eventValues);
                            break;
                        case 6:
                            eventValues.put("Discover_Category_Food", "Clicks on Food category");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Food", eventValues);
                            break;
                        case 7:
                            eventValues.put("Discover_Category_Places", "Clicks on Places category");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Places", eventValues);
                            break;
                        case 8:
                            eventValues.put("Discover_Category_Others", "Clicks on Others category");
                            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "Discover_Category_Others", eventValues);
                            break;
                    }
                    // Tells the fragment to switch to this category by name; the adapter itself
                    // only tracks the position.
                    discoverFragment.changeSelectedInterest(cateItem.getName());
                }
                // Redraws every row so both the newly selected and the cleared item show their new
                // state.
                notifyDataSetChanged();

            }
        }

    }
}
