package com.dev.merchsquare.merchsteemapp.post;

import android.view.View;

/**
 * Tap on a comment's like, or on a related post, passed on with the row position, the author and
 * permlink of the item, the vote type, whether it is liked, the like count and the tapped view.
 */
public interface OnCommentLikeClickListener {

    void onLikeClickListener(int position, String author, String permlink, String type, boolean isLiked, int likeCount, View v);

}
