package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import android.view.View
import com.dev.merchsquare.merchsteemapp.R

/**
 * When the animation ends, the button shows the "follow" text, white text and primary background.
 */
class FollowAnimatorListener(val thisApply: TextView, val vInlined: View):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // These three values match the unfollow branch of FeedMenuItemClickListener; keep them in
        // sync.
        thisApply.text = vInlined.context.getString(R.string.follow)
        thisApply.setTextColor(vInlined.context.resources.getColor(R.color.white))
        thisApply.background = vInlined.context.getDrawable(
            R.drawable.ic_primary_default_dark)
    }


}
