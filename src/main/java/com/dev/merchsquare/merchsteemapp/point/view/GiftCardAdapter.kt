/*
 * Shows gift cards in a RecyclerView, inflating R.layout.gift_card for each row and setting its
 * label, background, opacity and logo from the card's currency and provider. Both the row's look
 * and its click are gated on UserInfo.getUserPoint() being at least 10000, read again on each bind
 * and each click. A qualifying click sends the position, a fixed 2500, and the card's value,
 * currency and provider to the OnPointClickListener taken from the constructor's context.
 */
package com.dev.merchsquare.merchsteemapp.point.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.point.model.GiftCardInfo

class GiftCardAdapter(context: Context, gifts: ArrayList<GiftCardInfo>) :
        RecyclerView.Adapter<GiftCardAdapter.PointsViewHolder>() {

    /**
     * Holds the caller's list itself, so addGiftCard and clearGiftCards change the caller's list
     * too, and outside changes show only after the adapter is notified.
     */
    var giftCards: ArrayList<GiftCardInfo> = gifts
    val context: Context = context
    /**
     * The cast requires the passed context to implement OnPointClickListener; any other context
     * makes construction throw ClassCastException.
     */
    var onPointClickListener: OnPointClickListener = context as OnPointClickListener

    fun addGiftCard(giftCard: GiftCardInfo) {
        giftCards.add(giftCard)
        // Rebinds every row, not only the new one, so each row re-reads the user's points.
        notifyDataSetChanged()
    }

    /**
     * Clears the list and notifies the adapter so the view refreshes.
     */
    fun clearGiftCards() {
        giftCards.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsViewHolder {
        return PointsViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.gift_card, parent, false))
    }

    override fun getItemCount(): Int {
        return giftCards.size
    }

    override fun onBindViewHolder(holder: PointsViewHolder, position: Int) {
        // Points are checked again when tapped, so a row bound with 10000 points does nothing if
        // the balance has since dropped to 9999.
        holder.card.setOnClickListener {
            if (onPointClickListener != null
                    && UserInfo.getUserPoint() >= 10000) {
                onPointClickListener.onGiftCardClick(
                        position,
                        2500,
                        giftCards[position].value,
                        giftCards[position].currency,
                        giftCards[position].provider,
                )
            }
        }
        // The match is exact and case-sensitive, so "usd", "EUR" or any other currency gets the
        // KRW label.
        if (giftCards[position].currency == "USD") {
            holder.pointText.text = context.getString(R.string._250_points_to_USD)
        } else {
            holder.pointText.text = context.getString(R.string._250_points_to_KRW)
        }

        // Uses the same threshold as the click check; below it, for example at 9999, the image
        // gets the inactive background at 30% opacity.
        if (UserInfo.getUserPoint() >= 10000) {
            holder.cardImage.background = context.getDrawable(R.drawable.active_gift_card_bg)
            holder.cardImage.alpha = 1F
        } else {
            holder.cardImage.background = context.getDrawable(R.drawable.inactive_gift_card_bg)
            holder.cardImage.alpha = 0.3F
        }
        holder.cardImage.setImageDrawable(Constant.getGiftCardLogo(context, giftCards[position].provider))
    }

    /**
     * Looks up the row's three views once per inflated layout, so onBindViewHolder does not search
     * the view tree again.
     */
    class PointsViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val card: LinearLayout = itemView.findViewById(R.id.point_card)
        val cardImage: ImageView = itemView.findViewById(R.id.point_card_image)
        val pointText: TextView = itemView.findViewById(R.id.point_txt)

    }
}
