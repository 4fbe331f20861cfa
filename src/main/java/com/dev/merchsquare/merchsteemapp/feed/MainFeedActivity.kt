package com.dev.merchsquare.merchsteemapp.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.SelectMediaAndProductActivity
import com.dev.merchsquare.merchsteemapp.databinding.NavigationBadgeBinding
import com.dev.merchsquare.merchsteemapp.feed.fragment.ActivityNotifyFragment
import com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4
import com.dev.merchsquare.merchsteemapp.feed.fragment.FeedFragment_v4
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.MainFeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Home shell: the Discover tab (fragment tag "Discover", shown first), the home feed ("Feed"), the
 * compose button and the Activity tab ("Activity") with the unread badge. Opened with
 * from = "fcm" from a push notification, it starts on the Activity tab.
 */
class MainFeedActivity : AppCompatActivity() {

    companion object {
        /**
         * Point balance of the logged-in member; a change is shown in the tabs' toolbars.
         */
        @JvmField
        val userPoints = ObservableInt(0)

        /**
         * Unread notifications, bound to the badge of the Activity tab.
         */
        @JvmField
        val numOfNumNotification = ObservableInt(0)
    }

    lateinit var viewModel: MainFeedViewModel
    lateinit var bottomNavigation: BottomNavigationView
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private val pointCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            runOnUiThread { showPoint() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_feed)

        viewModel = ViewModelProvider(this).get(MainFeedViewModel::class.java)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Opened from a login screen: the platform of the account that just logged in.
        if (intent.hasExtra("platform")) {
            val bundle = Bundle()
            bundle.putString("platform", intent.getStringExtra("platform"))
            mFirebaseAnalytics.logEvent("login", bundle)
            viewModel.updateFCM(UserInfo.getUserName(), UserInfo.getFCMTOken())
        }

        // The push service keeps the unread count in prefs while the app is closed.
        numOfNumNotification.set(getSharedPreferences("userInfo", Context.MODE_PRIVATE).getInt("notif_new_count", 0))

        bottomNavigation = findViewById(R.id.bottom_navigation)
        val menuView = bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val activityItem = menuView.getChildAt(3) as BottomNavigationItemView
        val badgeBinding = NavigationBadgeBinding.inflate(layoutInflater, activityItem, true)
        badgeBinding.notifNum = numOfNumNotification

        bottomNavigation.setOnNavigationItemSelectedListener { item -> onTabSelected(item.itemId) }

        if (savedInstanceState == null) {
            // The home feed is added with Discover so the following list loads at start.
            supportFragmentManager.beginTransaction()
                .add(R.id.main_container, DiscoverFragment_v4(), "Discover")
                .add(R.id.main_container, FeedFragment_v4(), "Feed")
                .commitNow()
        }

        bottomNavigation.selectedItemId =
            if (intent.getStringExtra("from") == "fcm") R.id.nav_activity else R.id.nav_discover

        userPoints.addOnPropertyChangedCallback(pointCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        userPoints.removeOnPropertyChangedCallback(pointCallback)
    }

    /**
     * The compose button opens the compose hub (logged-in members only) and keeps the current tab.
     */
    private fun onTabSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.nav_discover -> showTab("Discover")
            R.id.nav_feed -> showTab("Feed")
            R.id.nav_activity -> showTab("Activity")
            R.id.nav_post -> {
                if (UserInfo.isIsLogin()) {
                    startActivity(Intent(this, SelectMediaAndProductActivity::class.java))
                } else {
                    Constant.getCustomToast(this, getString(R.string.login_alert), true).show()
                    val intent = Intent(this, LoginMainPageActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                return false
            }
        }
        return true
    }

    /**
     * Shows the tab's fragment and hides the others. The Activity tab is created on first use,
     * since opening it marks the notifications as seen.
     */
    private fun showTab(tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        for (other in arrayOf("Discover", "Feed", "Activity")) {
            val fragment = supportFragmentManager.findFragmentByTag(other)
            if (other != tag && fragment != null) transaction.hide(fragment)
        }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(R.id.main_container, newTab(tag), tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
    }

    private fun newTab(tag: String): Fragment = when (tag) {
        "Discover" -> DiscoverFragment_v4()
        "Feed" -> FeedFragment_v4()
        else -> ActivityNotifyFragment()
    }

    /**
     * Selects the Discover tab, as the home feed's discover button does.
     */
    fun showDiscover() {
        bottomNavigation.selectedItemId = R.id.nav_discover
    }

    /**
     * Shows userPoints in the toolbar of every tab whose view exists.
     */
    private fun showPoint() {
        val point = "<b>" + Constant.formatPoint(userPoints.get().toLong()) + "<small> " + getString(R.string.pts) + " </small></b>"
        val discover = supportFragmentManager.findFragmentByTag("Discover") as DiscoverFragment_v4?
        if (discover?.view != null) discover.setPoint(point)
        val feed = supportFragmentManager.findFragmentByTag("Feed") as FeedFragment_v4?
        feed?.setPoint(point)
        val activity = supportFragmentManager.findFragmentByTag("Activity") as ActivityNotifyFragment?
        activity?.setPoint(point)
    }
}
