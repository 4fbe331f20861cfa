/*
 * Shows notifications and chat as two custom tabs over a ViewPager, under a toolbar with the
 * user's picture and point balance, and may pop up a tooltip dialog. Tabs and pager are linked
 * both ways: swipes move the tab, and tab taps move the page and recolor the labels. The point
 * text is drawn from the shared Constant.USER_POINT value when the view is created and on each
 * resume. For a logged-in user, updatePoint refreshes that value from the server and redraws it.
 * Each tab badge is bound to one of two counters that callers reach through the getter methods.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.FragmentActivityNotifyBinding
import com.dev.merchsquare.merchsteemapp.databinding.NotifCustomTabBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.NotifyPagerAdapter
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.point.view.PointActivity
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_activity_notify.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class ActivityNotifyFragment : Fragment() {
    lateinit var binding: FragmentActivityNotifyBinding
    lateinit var toolbar_userImage: ImageView
    /**
     * Handed to each tab's binding as its numOfNotify variable by createTabView, so callers change
     * the badges through the getters instead of through views.
     */
    private val numOfNotifyObservable: ObservableInt = ObservableInt(0)
    private val numOfChatObservable: ObservableInt = ObservableInt(0)

    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    val isVisibleMyFragment = ObservableBoolean(true)

    fun getNumOfNotifyObservable()  = numOfNotifyObservable

    fun getNumOfChatObservable() = numOfChatObservable

    /**
     * Looks up members by the current username asynchronously and uses only the first entry. The
     * point is stored in USER_POINT and UserInfo before the isAdded check, so it is kept even if
     * the fragment has left its activity by the time the reply arrives; only the toolbar redraw is
     * skipped then. A null or empty body changes nothing.
     */
    fun updatePoint(){
        RetroService.retrofitService.getMemberByUsername(UserInfo.getUserName()).enqueue(object :
            Callback<ArrayList<MemberInfo>> {
            override fun onResponse(call: Call<ArrayList<MemberInfo>>, response: Response<ArrayList<MemberInfo>>) {
                if(response.body() != null && response.body()!!.size > 0) {
                    Constant.USER_POINT.value = response.body()!![0].membPoint
                    UserInfo.setUserPoint(response.body()!![0].membPoint)
                    if (!isAdded) return
                    // USER_POINT is turned into text and parsed back as a Long; a null value
                    // counts as 0. The result is bold HTML with the unit in a small tag.
                    val formatted: String =
                        "<b>" + Constant.formatPoint(("" + (Constant.USER_POINT.value ?: 0)).toLong()) + "<small> " + getString(R.string.pts) + " </small></b>"
                    binding.toolbarLayout.point.setText(Html.fromHtml(formatted))
                }
            }

            override fun onFailure(call: Call<ArrayList<MemberInfo>>, t: Throwable) {

            }
        })
    }

    /**
     * Only a logged-in user is refreshed, since the lookup needs a username.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (UserInfo.isIsLogin()) {
            updatePoint()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activity_notify,
            container,
            false
        )
        val view = binding.getRoot()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)

        // Tab 0 is notifications and tab 1 is chat. onTabSelected passes the tab position straight
        // to the pager, so pager page 0 is the one shown for notifications.
        view.tablayout2.addTab(
            view.tablayout2.newTab().setCustomView(createTabView(getString(R.string.notifications)))
        )
        view.tablayout2.addTab(
            view.tablayout2.newTab().setCustomView(createTabView(getString(R.string.chat)))
        )

        // Make an Adapter for the ViewPager
        val viewPagerAdapter = NotifyPagerAdapter(childFragmentManager)
        view.viewpager.adapter = viewPagerAdapter
        // Swipes select the matching tab; the listener below handles taps in the other direction.
        view.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(view.tablayout2))

        view.tablayout2.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // Both label colors read the text view from the layout that createTabView builds:
                // grey 600 when unselected, grey 900 when selected.
                p0?.customView?.findViewById<TextView>(R.id.text)!!.setTextColor(
                    resources.getColor(
                        R.color.secondary_grey_600))
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.text)!!.setTextColor(
                    resources.getColor(
                        R.color.secondary_grey_900))
                view.viewpager.setCurrentItem(p0!!.position)
            }

        })

        // Kept so onStart can load the profile picture into it; onCreateView always runs before
        // onStart.
        toolbar_userImage = view.toolbar_layout.findViewById(R.id.userImage)
        view.toolbar_layout.findViewById<ImageView>(R.id.userImage)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A logged-out user gets a login toast and the login screen with CLEAR_TOP. A
                    // logged-in user goes to the profile, where REORDER_TO_FRONT brings an
                    // existing profile activity forward instead of stacking a new one.
                    if (!UserInfo.isIsLogin()) {
                        Constant.getCustomToast(activity, getString(R.string.login_alert), true).show()
                        val intent = Intent(activity, LoginMainPageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }else{
                        val intent = Intent(
                            activity,
                            MyProfileActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
            })

        // Draws the cached point before any server reply arrives, with null shown as 0, so the
        // toolbar never starts empty.
        var point = Constant.USER_POINT
        val formatted: String =
            "<b>" + Constant.formatPoint(("" + (point.value ?: 0)).toLong()) + "<small> " + getString(R.string.pts) + " </small></b>"
        view.toolbar_layout.findViewById<TextView>(R.id.point).setText(Html.fromHtml(formatted))

        view.toolbar_layout.findViewById<TextView>(R.id.point)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // One tap is recorded twice: as an AppsFlyer event named Top_Menu_Profile, and
                    // as a Firebase top_menu_points event whose country is KOREA or USA depending
                    // on Constant.IS_KOREAN.
                    var eventValue: MutableMap<String, Any> = HashMap()
                    eventValue.put("Top_Menu_Profile", "Click on profile pic on top right") // Add event parameters
                    val appsflyer = AppsFlyerLib.getInstance()
                    appsflyer.trackEvent(context?.getApplicationContext(), "Top_Menu_Profile", eventValue)


                    var bundle = Bundle()
                    if (Constant.IS_KOREAN) {
                        bundle.putString("country", "KOREA")
                    } else {
                        bundle.putString("country", "USA")
                    }
                    mFirebaseAnalytics.logEvent("top_menu_points", bundle)

                    // The points screen opens only for a logged-in user; otherwise the redirect is
                    // the same as for the profile picture.
                    if (UserInfo.isIsLogin()) {
                        val intent = Intent(activity, PointActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    } else {
                        Constant.getCustomToast(activity, getString(R.string.login_alert), true).show()
                        val intent = Intent(activity, LoginMainPageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }

                }
            })
        if (UserInfo.isIsLogin()) {
            updatePoint()
        }
        // The tooltip appears 250 ms later, and only if the fragment is still attached and its
        // state is not saved, because showing a dialog after state save throws. The 'activity'
        // flag in the 'bubble' preferences is written at once, before the delayed check runs.
        if(Constant.showActivityBubble(activity)) {
            Handler().postDelayed({
                if (isAdded && !isStateSaved) showBubble()
            }, 250)

            activity?.getSharedPreferences("bubble", Context.MODE_PRIVATE)
                ?.edit()
                ?.putBoolean("activity", true)
                ?.apply()
        }
        return view
    }

    /**
     * Builds one tab's view from notif_custom_tab without a parent. The tab listeners later find
     * the label through its text child.
     */
    private fun createTabView(tabName: String): View {
        val bindingTab = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.notif_custom_tab, null, false
            ) as NotifCustomTabBinding
        // Only a label equal to the notifications string resource gets the notification counter and amber
        // badge; any other label, the chat tab included, gets the chat counter and chat badge.
        bindingTab.numOfNotify = (if(tabName == getString(R.string.notifications)) numOfNotifyObservable else numOfChatObservable)
        bindingTab.notifNum.background = (if(tabName == getString(R.string.notifications)) resources.getDrawable(R.drawable.ic_amber_circle_background)
        else resources.getDrawable(R.drawable.ic_notifications_chat)
                )
        val view = bindingTab.root
        val txt_title = view.findViewById<TextView>(R.id.text)
        txt_title.setText(tabName)
        return view
    }

    /**
     * The UserInfo signature becomes part of Glide's cache key, so a new signature forces a fresh
     * download instead of the cached picture. ic_user shows while the picture loads and if loading
     * fails.
     */
    override fun onStart(){
        super.onStart()
        if (UserInfo.isIsLogin()) {
            Glide.with(this)
                .load(Constant.host("https://api.profiles.example/MerchApp/Assets/images/profile/") + UserInfo.getUserName() + ".jpg")
                .placeholder(resources.getDrawable(R.drawable.ic_user))
                .signature(ObjectKey(UserInfo.getUserImageSignature()))
                .error(resources.getDrawable(R.drawable.ic_user))
                .into(toolbar_userImage)
        }
    }
    /**
     * Shows the cached value at once, so a point change made on another screen appears on return,
     * then asks the server for a newer one.
     */
    override fun onResume() {
        super.onResume()
        var point = Constant.USER_POINT
        val formatted: String =
            "<b>" + Constant.formatPoint(("" + (point.value ?: 0)).toLong()) + "<small> " + getString(R.string.pts) + " </small></b>"
        view?.findViewById<View>(R.id.toolbar_layout)?.findViewById<TextView>(R.id.point)?.setText(Html.fromHtml(formatted))
        if (UserInfo.isIsLogin()) {
            updatePoint()
        }
    }

    /**
     * Takes a ready HTML string like the ones built above. It searches the whole view for the
     * point id rather than only the toolbar, and does nothing once the view is gone.
     */
    fun setPoint(pt: String) {
        view?.findViewById<TextView>(R.id.point)?.setText(Html.fromHtml(pt))

    }
    /**
     * fragmentManager!! throws when the fragment is detached, which is why the delayed caller
     * checks isAdded first. The dialog is registered under the tag activityBubble.
     */
    internal fun showBubble() {
        val fm = fragmentManager!!
        val bubbleFragment = BubbleFragment()
        bubbleFragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bubbleFragment.show(fm, "activityBubble")
    }

    /**
     * Tooltip pinned to the bottom-end corner, with a transparent background, light dimming and
     * wrap-content width. Its offsets are 36 px from the end edge and 140 px from the bottom,
     * because with END or BOTTOM gravity the x and y values count inward from those edges.
     */
    class BubbleFragment : DialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            dialog?.window?.setGravity(Gravity.END or Gravity.BOTTOM)
            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog?.window?.setDimAmount(0.1f)
            val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
            layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.END or Gravity.BOTTOM
            layoutParams?.y = 140
            layoutParams?.x = 36
            return inflater.inflate(R.layout.activity_tooltip_layout, container)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
        }
    }
}
