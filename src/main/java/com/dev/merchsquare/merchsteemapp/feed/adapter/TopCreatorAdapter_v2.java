/*
 * Feeds a RecyclerView with creator entries: the first position gets an arrow cell, and every
 * later position gets a creator card bound through data binding. Callers fill the list with
 * addItem, addItemAll or removeItemAll and then notify. addFollowing sets the follow flag on each
 * non-null entry from a list of names. A tap on a card's button toggles the follow through the
 * Retrofit service. On a successful reply it updates the entry and the shared
 * Constant.followingList, then rebinds the whole list. A tap on the picture or the name opens a
 * profile screen, and the hosting DiscoverFragment_v4 is used only to raise its login alert.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.databinding.TopCreatorItemV3Binding;
import com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4;
import com.dev.merchsquare.merchsteemapp.feed.item.CreatorInfo_v2;
import com.dev.merchsquare.merchsteemapp.network.RetroService;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Horizontal list of top creators with a follow button each. Position 0 holds a null entry shown
 * as the arrow cell. A logged-out tap on the button raises the fragment's login alert.
 */
public class TopCreatorAdapter_v2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index equals adapter position, so the first element sits under the arrow cell and is never
     * bound.
     */
    private ArrayList<CreatorInfo_v2> creatorInfoArrayList = new ArrayList<>();
    /**
     * Names the user follows, as last given to addFollowing.
     */
    private ArrayList<String> followingList = new ArrayList<>();
    /**
     * Used by the click handlers to start the profile activities.
     */
    private Context context;
    private DiscoverFragment_v4 discoverFragment;

    public TopCreatorAdapter_v2(Context context, DiscoverFragment_v4 discoverFragment) {
        this.context = context;
        this.discoverFragment = discoverFragment;
    }

    /**
     * None of the list mutators notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    public void addItem(CreatorInfo_v2 creatorInfo) {
        creatorInfoArrayList.add(creatorInfo);
    }

    /**
     * A null list is ignored. A non-null one is appended after the current entries, null elements
     * included.
     */
    public void addItemAll(List<CreatorInfo_v2> creatorInfoList) {
        if (creatorInfoList != null)
            creatorInfoArrayList.addAll(creatorInfoList);
    }

    public void removeItemAll() {
        creatorInfoArrayList.clear();
    }

    /**
     * Replaces the followed names and marks every creator in the list as followed or not.
     */
    public void addFollowing(ArrayList<String> following) {
        // The given list itself is kept and searched by exact, case-sensitive name. Entries added
        // after this call stay unmarked until it runs again.
        followingList = following;
        for (CreatorInfo_v2 info : creatorInfoArrayList) {
            // Null entries, such as the arrow cell's, are skipped.
            if (info != null)
                info.setFollowing(followingList.contains(info.getCreatorName()));
        }
    }

    @Override
    public int getItemCount() {
        return creatorInfoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the arrow layout.
        return (position == 0) ? 0 : 10;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0, which in practice is 10, inflates the creator card.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_scroll_arrow, parent, false);
            return new LeftViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_creator_item_v3, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entry is read before the holder check, so the position must lie within the list even
        // for the arrow cell.
        CreatorInfo_v2 creatorInfo = creatorInfoArrayList.get(position);
        // Null entries (the arrow cell) are skipped without binding.
        if (!(holder instanceof ViewHolder) || creatorInfo == null)
            return;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(creatorInfo);
        // Each bind wraps the follow state in a fresh ObservableBoolean. A changed state therefore
        // reaches the screen only through a rebind, such as notifyDataSetChanged in the follow
        // callback.
        viewHolder.binding.setUserFollowing(new ObservableBoolean(creatorInfo.isFollowing()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TopCreatorItemV3Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The picture, the name and the button all route to onClick, which tells them apart by
            // the view it is given.
            binding = DataBindingUtil.bind(itemView);
            binding.imageUser.setOnClickListener(this);
            binding.textUserName.setOnClickListener(this);
            binding.button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is reported while the item is being removed or the adapter awaits a
            // layout after a full change. The tap is dropped in that case.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            final CreatorInfo_v2 creator = creatorInfoArrayList.get(getAdapterPosition());
            final String name = creator.getCreatorName();

            if (v == binding.button) {
                // A logged-out tap sends no request and only shows the fragment's alert.
                if (!UserInfo.isIsLogin()) {
                    discoverFragment.onAlert();
                    return;
                }
                // The request is the opposite of the current flag: a creator already followed gets
                // unfollow.
                final boolean follow = !creator.isFollowing();
                Call<ResponseBody> call = follow
                        ? RetroService.INSTANCE.getRetrofitService().follow(name, UserInfo.getUserName())
                        : RetroService.INSTANCE.getRetrofitService().unfollow(name, UserInfo.getUserName());
                // The spinner stays visible until one of the two callbacks hides it.
                binding.progressBar.setVisibility(View.VISIBLE);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        // An unsuccessful reply leaves the flag and both lists untouched, so the
                        // button keeps its old state.
                        if (!response.isSuccessful())
                            return;
                        creator.setFollowing(follow);
                        if (follow) {
                            // Constant.followingList is shared across the app, and FeedFragment_v4
                            // reads it to flag followed authors. The adapter's own followingList
                            // is not changed here.
                            Constant.followingList.add(name);
                            // Only a follow, not an unfollow, sends a notification.
                            Constant.sendNotification(name, UserInfo.getUserName(), "follow", "", "", "", "", 100, 0.0);
                        } else {
                            Constant.followingList.remove(name);
                        }
                        // The full rebind refreshes every card's follow state from its entry.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only hides the spinner.
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            } else {
                // Case is ignored when matching the signed-in name, so the own profile opens
                // whatever the capitalisation.
                if (name.equalsIgnoreCase(UserInfo.getUserName())) {
                    context.startActivity(new Intent(context, MyProfileActivity.class));
                } else {
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", name);
                    context.startActivity(intent);
                }
            }
        }
    }
}
