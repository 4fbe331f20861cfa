/*
 * Shows related-post thumbnails in a RecyclerView, one square image per RelatedPostInfo. The list
 * comes from the constructor or is filled later through setmRelatedPost. Taps go to an optional
 * OnCommentLikeClickListener along with the tapped post's author and permlink, so the hosting
 * screen decides what a tap does.
 */
package com.dev.merchsquare.merchsteemapp.post.adapters;

import com.dev.merchsquare.merchsteemapp.Constant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.post.OnCommentLikeClickListener;
import com.dev.merchsquare.merchsteemapp.post.PostItems.RelatedPostInfo;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class RelatedPostAdapter extends RecyclerView.Adapter<RelatedPostAdapter.RelatedPostViewHolder> {
    /**
     * Default empty list used by the context-only constructor. The two-argument constructor
     * replaces it with the caller's list.
     */
    private ArrayList<RelatedPostInfo> mRelatedPost = new ArrayList<>();
    private OnCommentLikeClickListener onRelatedPostClickListener;
    Context context;
    public RelatedPostAdapter(Context context){
        this.context = context;
    }
    public RelatedPostAdapter(Context context, ArrayList<RelatedPostInfo> mRelatedPost) {
        this.mRelatedPost = mRelatedPost;
        this.context = context;
    }

    public void setOnCommentLikeClickListener(OnCommentLikeClickListener relatedPostClickListener){
        this.onRelatedPostClickListener = relatedPostClickListener;
    }

    /**
     * Appends without notifying, so the caller must refresh the adapter for the new thumbnails to
     * show.
     */
    public void setmRelatedPost(List<RelatedPostInfo> relatedPostInfo) {
        this.mRelatedPost.addAll(relatedPostInfo);
    }

    public class RelatedPostViewHolder extends RecyclerView.ViewHolder{
        SquareImageView mRelatedPostImg;
        ImageView space;
        CardView mRelatedPostCV;
        public RelatedPostViewHolder(@NonNull View itemView) {
            super(itemView);
            mRelatedPostImg = itemView.findViewById(R.id.img_relatedPost_thumbnail);
            space = itemView.findViewById(R.id.space);
        }
    }

    @NonNull
    @Override
    public RelatedPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's context.
        View v = LayoutInflater.from(context).inflate(R.layout.related_post,parent,false);
        return new RelatedPostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedPostViewHolder holder, int position) {
        // Only the first cell shows its space view. Every later cell hides it with GONE, so
        // recycled holders are reset on each bind.
        if (position == 0) {
            holder.space.setVisibility(View.VISIBLE);
        } else {
            holder.space.setVisibility(View.GONE);
        }

        String url;
        // Image paths starting with http, including https, are used as they are. Any other path is
        // appended to the Constant.host images prefix; for example, a/b.jpg becomes that prefix
        // followed by a/b.jpg.
        if (mRelatedPost.get(position).getImgURL().startsWith("http"))
            url = mRelatedPost.get(position).getImgURL();
        else
            url = Constant.host("http://cdn.shop-app.example/images/")+mRelatedPost.get(position).getImgURL();

        // Glide is scoped to the image view, and ic_default_post is shown if loading fails.
        Glide.with(holder.mRelatedPostImg).load(url).error(R.drawable.ic_default_post).into(holder.mRelatedPostImg);

        //set listener here
        holder.mRelatedPostImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind installs a new listener that uses the position captured at bind time.
                // Author and permlink are sent as strings, so a null value arrives as the text
                // null. The remaining arguments are an empty string, false and 0.
                if(onRelatedPostClickListener != null)
                    onRelatedPostClickListener.onLikeClickListener(position,""+mRelatedPost.get(position).getAuthor(),""+mRelatedPost.get(position).getPermlink(),"",false, 0,v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRelatedPost.size();
    }
}
