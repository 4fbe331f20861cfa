/*
 * Restores a follow button to its unfollowed look (follow text, white text, dark primary
 * background) when an animation ends. This is the same styling the unfollow menu branch applies
 * directly. The view is used only for its context to look up resources.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import android.view.View
import com.dev.merchsquare.merchsteemapp.R

class FollowAnimatorListener(val followButton: TextView, val view: View):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        followButton.text = view.context.getString(R.string.follow)
        followButton.setTextColor(view.context.resources.getColor(R.color.white))
        followButton.background = view.context.getDrawable(
            R.drawable.ic_primary_default_dark)
    }


}
