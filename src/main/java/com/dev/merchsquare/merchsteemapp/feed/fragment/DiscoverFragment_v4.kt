/*
 * Runs the discover screen: a bar of interest categories, an event slider with ongoing and
 * upcoming event lists, and rows of top posts, top products, top creators and a two-column grid of
 * recent posts. onCreateView builds the binding and the view model, then calls initStartView,
 * initDataBinding and initAfterBinding in that order; the observers set up last refill the
 * adapters created first. Shared state in selectedInterest and selectedAge feeds every request
 * sent by callNetworkDataStart and changeSelectedInterest. When both IS_KOREAN and EVENT_ENABLED
 * are set, an "Event" tab leads the bar and the shop panel replaces the main layout. Clicks are
 * reported to AppsFlyer and Firebase Analytics.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.appsflyer.AppsFlyerLib
import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.createPost.adapter.EventSliderAdapter
import com.dev.merchsquare.merchsteemapp.databinding.FragmentDiscoverV4Binding
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration
import com.dev.merchsquare.merchsteemapp.feed.RecentPostActivity
import com.dev.merchsquare.merchsteemapp.feed.adapter.AddToAppsFlyer
import com.dev.merchsquare.merchsteemapp.feed.adapter.DiscoverCategoryAdapter_v2
import com.dev.merchsquare.merchsteemapp.feed.adapter.EventsAdapter
import com.dev.merchsquare.merchsteemapp.feed.adapter.RecentPostAdapter_v2
import com.dev.merchsquare.merchsteemapp.feed.adapter.TopCreatorAdapter_v2
import com.dev.merchsquare.merchsteemapp.feed.adapter.TopPostAdapter_v2
import com.dev.merchsquare.merchsteemapp.feed.adapter.TopProductAdapter_v2
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnEventClick
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.item.CreatorInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.DiscoverItem_v2
import com.dev.merchsquare.merchsteemapp.feed.model.DataModelImpl
import com.dev.merchsquare.merchsteemapp.feed.model.EventData
import com.dev.merchsquare.merchsteemapp.feed.model.Events
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData
import com.dev.merchsquare.merchsteemapp.feed.view.EventSplashActivity
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import com.dev.merchsquare.merchsteemapp.point.view.PointActivity
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem
import com.dev.merchsquare.merchsteemapp.search.adapter.CustomSpinnerAdapter
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.HashMap
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_discover_v4.view.*

class DiscoverFragment_v4 : Fragment(), AddToAppsFlyer, AdapterView.OnItemSelectedListener, View.OnClickListener, OnEventClick, OnShowPostClick {

    // Category name passed to the discover requests and to the post adapters.
    // changeSelectedInterest turns "all" or an empty name into "", so "" means no category filter;
    // the event tab keeps "Event" or the localized event string here.
    var selectedInterest = ""
    // Age filter sent with the B request; 0 means no filter. onItemSelected sets it from the
    // spinner position, e.g. position 2 gives 3.
    var selectedAge = 0


    lateinit var binding: FragmentDiscoverV4Binding
    lateinit var viewModel: DiscoverViewModel_v2
    lateinit var scrollView : NestedScrollView

    // Progress flags handed to the layout by initDataBinding. They are set to true just before a
    // request and back to false by the matching LiveData observer.
    internal var isNowSearchingA = ObservableBoolean(true)
    internal var isNowSearchingB = ObservableBoolean(true)
    // Bound to the layout, but this class never changes it after it is created.
    internal var isNowSearchingRecent = ObservableBoolean(true)


    // Set in onCreateView and used for the point-click and event-click analytics events.
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    // All adapters are created in initStartView; the observers in initAfterBinding write to them,
    // so they must exist before LiveData delivers a value.
    lateinit var interestAdapter: DiscoverCategoryAdapter_v2
    lateinit var adapter_topPosts: TopPostAdapter_v2
    lateinit var adapter_topProducts: TopProductAdapter_v2
    lateinit var adapter_topCreator: TopCreatorAdapter_v2
    lateinit var adapter_recentPosts: RecentPostAdapter_v2
    lateinit var ageAdapter: CustomSpinnerAdapter


    // Builds the whole screen, and the order inside is required. The binding and view model must
    // exist before any setup. The events observer is registered first, then initStartView creates
    // the adapters and sends the first requests, and initAfterBinding registers the observers that
    // fill those adapters.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_discover_v4,
            container, false
        )

        // Lets LiveData used in binding expressions update the layout while the fragment is alive.
        binding.setLifecycleOwner(this)

        val view = binding.root


        // The factory supplies a new DataModelImpl. Because the provider is scoped to this
        // fragment, the same view model instance comes back after a configuration change, along
        // with its LiveData values.
        viewModel = ViewModelProviders.of(
            this,
            DiscoverViewModel_v2.MyViewModelFactory(
                DataModelImpl()
            )
        ).get(DiscoverViewModel_v2::class.java)



        // Throws if the fragment is not attached; onCreateView runs only while it is attached.
        val context = this.context!!

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Both store buttons go to this fragment's onClick, which opens the same store URL for
        // either one.
        binding.goTostore.setOnClickListener(this)
        binding.btnGotostore.setOnClickListener(this)


        // Rebuilds the three event sections from each Events value. Each section hides itself and
        // its label when its list is empty. A spacer view (space1 or space2) takes the place of
        // the first two sections when they are empty.
        viewModel.events.observe(viewLifecycleOwner, object : Observer<Events> {
            override fun onChanged(events: Events) {

                // Any event in ourEvents shows the slider and hides space1. An empty list hides
                // both the slider and its tab dots.
                if (events.ourEvents.size > 0) {
                    binding.space1.visibility = View.GONE
                    val sliderAdapter = EventSliderAdapter(events.ourEvents, this@DiscoverFragment_v4.context)
                    binding.pagerSlider.adapter = sliderAdapter
                    binding.pagerSlider.currentItem = 0
                    // The tab dots follow the pager. With exactly one event they are hidden,
                    // because a single dot tells the user nothing.
                    binding.sliderTab.setupWithViewPager(binding.pagerSlider, true)
                    if (events.ourEvents.size == 1) {
                        binding.sliderTab.visibility = View.GONE
                    }

                } else {
                    binding.space1.visibility = View.VISIBLE
                    binding.pagerSlider.visibility = View.GONE
                    binding.sliderTab.visibility = View.GONE
                }

                // A new EventsAdapter and layout manager are built on every change, so nothing
                // carries over from the previous list. Clicks come back to onEventClick because
                // this fragment is passed as the listener.
                if (events.ongoingEvents.size > 0) {
                    binding.space2.visibility = View.GONE
                    binding.ongoingEventItems.visibility = View.VISIBLE
                    binding.ongoingLabel.visibility = View.VISIBLE
                    val eventsAdapter = EventsAdapter(
                        this@DiscoverFragment_v4.context!!,
                        events.ongoingEvents,
                        this@DiscoverFragment_v4
                    )
                    val manager = LinearLayoutManager(this@DiscoverFragment_v4.context)
                    manager.orientation = RecyclerView.VERTICAL
                    // Fixed size lets RecyclerView skip a relayout of itself when the adapter
                    // contents change.
                    binding.ongoingEventItems.setHasFixedSize(true)
                    binding.ongoingEventItems.layoutManager = manager
                    binding.ongoingEventItems.adapter = eventsAdapter
                } else {
                    binding.space2.visibility = View.VISIBLE
                    binding.ongoingEventItems.visibility = View.GONE
                    binding.ongoingLabel.visibility = View.GONE
                }

                // Same handling as the ongoing section, but no spacer is toggled when this list is
                // empty.
                if (events.upcomingEvents.size > 0) {
                    binding.upcomingEventItems.visibility = View.VISIBLE
                    binding.upcomingLabel.visibility = View.VISIBLE
                    val eventsAdapter = EventsAdapter(
                        this@DiscoverFragment_v4.context!!,
                        events.upcomingEvents,
                        this@DiscoverFragment_v4
                    )
                    val manager = LinearLayoutManager(this@DiscoverFragment_v4.context)
                    manager.orientation = RecyclerView.VERTICAL
                    binding.upcomingEventItems.setHasFixedSize(true)
                    binding.upcomingEventItems.layoutManager = manager
                    binding.upcomingEventItems.adapter = eventsAdapter
                } else {
                    binding.upcomingEventItems.visibility = View.GONE
                    binding.upcomingLabel.visibility = View.GONE
                }
            }
        })





        // First visibility of the store button. initStartView and the category observer may set it
        // again, depending on the event mode.
        if (Constant.EVENT_BUTTON_SHOW_V2) {
            binding.goTostore.visibility = View.VISIBLE
        } else {
            binding.goTostore.visibility = View.GONE
        }


        // The profile picture URL is the host prefix plus the user name plus ".jpg". ic_user
        // stands in while loading and when loading fails. Unlike onStart, this load has no cache
        // signature.
        Glide.with(this)
            .load(Constant.host("https://api.media-host.example/MerchApp/Assets/images/profile/") + UserInfo.getUserName() + ".jpg")
            .placeholder(resources.getDrawable(R.drawable.ic_user))
            .error(resources.getDrawable(R.drawable.ic_user))
            .into(binding.toolbarLayout.userImage)


        // initStartView must run first because it creates the adapters and the listeners that the
        // other two methods rely on.
        initStartView(view)
        initDataBinding()
        initAfterBinding()


        // When the bubble is due, its display is scheduled and the "discover" flag is then written
        // to the "bubble" preferences.
        if (Constant.showDiscoverBubble(activity)) {
            // The 250 ms delay gives the screen time to appear first. The isAdded and isStateSaved
            // check matters because showing a DialogFragment after the state has been saved throws
            // IllegalStateException.
            Handler().postDelayed(object: Runnable{
                override fun run() {
                    if (isAdded && !isStateSaved) showBubble()
                }

            }, 250)

            val sp = activity?.getSharedPreferences("bubble", Context.MODE_PRIVATE)
            // apply() writes the preference in the background without blocking the UI thread.
            sp?.edit()?.putBoolean("discover", true)?.apply()
        }



        return view
    }

    // Asks for the category list only when the global Constant.buzziInterestList is empty. The
    // result arrives through the allBuzziCategory observer, which rebuilds the category bar.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (UserInfo.isIsLogin()) {

        }

        if (Constant.buzziInterestList.size <= 0) {
            viewModel.getAllCategory()
        }
    }


    //About Refresh
    internal var onRefreshListener: SwipeRefreshLayout.OnRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        // Pull-to-refresh handler. In event mode, refreshing on the event tab (or with no interest
        // selected) stops the spinner at once and reloads only the events. Any other tab reloads
        // its interest and the follow list. Outside event mode the current interest is always
        // reloaded. On that path the spinner stays visible until a discover observer sets
        // isRefreshing to false.
        override fun onRefresh() {
            Dlog.e("Selected Interest: $selectedInterest")
            if(Constant.IS_KOREAN && Constant.EVENT_ENABLED){
                if(selectedInterest.isNotEmpty() && !selectedInterest.equals("Event", true)){
                    changeSelectedInterest(selectedInterest)
                    viewModel.getFollowing_2()
                }else{
                    binding.refresh.setRefreshing(false)
                    viewModel.getEvents_2()
                }
            }else{
                changeSelectedInterest(selectedInterest)
                viewModel.getFollowing_2()
            }
        }
    }

    // Wires all lists and listeners and sends the first requests. selectedInterest is set here
    // before the post adapters are created, so they start with the same category that
    // callNetworkDataStart requests.
    fun initStartView(view: View) {

        // Kept in a field because the scroll listener below reads its position on every scroll
        // change.
        scrollView = view.scrollView

        interestAdapter = DiscoverCategoryAdapter_v2(activity)
        val recyclerView: RecyclerView = binding.recyclerViewCategory
        recyclerView.adapter = interestAdapter
        val manager = LinearLayoutManager(recyclerView.context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)

        // The bar is filled here only if the global category list is already loaded. Otherwise the
        // allBuzziCategory observer fills it once getAllCategory returns.
        if (Constant.buzziInterestList.size > 0) {

            // In event mode the Event item is inserted at index 0 and selected, and All (not
            // selected) goes to index 1. Inserting the null header at index 0 afterwards gives the
            // order: null, Event, All, categories. Otherwise the order is null, All (selected),
            // categories.
            if(Constant.IS_KOREAN && Constant.EVENT_ENABLED){
                viewModel.getEvents_2()
                interestAdapter.addItemAtIndex(InterestItem(getString(R.string.interest_event), "", resources.getDrawable(R.drawable.ic_sale_1), true),0)
                selectedInterest = getString(R.string.interest_event)

                binding.mainLayout.visibility = View.GONE
                binding.shopContent.visibility = View.VISIBLE
                if(Constant.EVENT_BUTTON_SHOW_V2){
                    binding.goTostore.visibility = View.VISIBLE
                }

                // Built from the localized "all" string, while the observer in initAfterBinding
                // uses the literal "All". changeSelectedInterest matches "all" without regard to
                // case.
                val allInterestItem = InterestItem(
                    getString(R.string.interest_all), "",
                    Constant.getInterestIcon(activity, "all"), false
                )
                interestAdapter.addItemAtIndex(allInterestItem, 1)
            }else{
                binding.mainLayout.visibility = View.VISIBLE
                binding.shopContent.visibility = View.GONE

                binding.goTostore.visibility = View.GONE

                val allInterestItem = InterestItem(
                    getString(R.string.interest_all), "",
                    Constant.getInterestIcon(activity, "all"), true
                )
                interestAdapter.addItemAtIndex(allInterestItem, 0)

            }


            // Inserted last so it shifts the items added above by one place. The adapter receives
            // null as its first item, the same header slot the category observer adds first.
            interestAdapter.addItemAtIndex(null, 0)
            // The global list keeps its items between screens, so old selection flags are cleared
            // before the items are shared with this adapter.
            for (item_v in Constant.buzziInterestList) {
                item_v.setSelected(false)
            }
            interestAdapter.addItemAll(Constant.buzziInterestList)
            interestAdapter.notifyDataSetChanged()

        }

        // Runs before the post adapters below are created. That is allowed because it only touches
        // the view model and the progress flags; results reach the adapters through observers
        // registered later.
        callNetworkDataStart()



        //////////////////////// Top Post ///////////////////////////
        adapter_topPosts =
            TopPostAdapter_v2(
                activity,
                selectedInterest
            )
        val recyclerView_topPost: RecyclerView = binding.postRecyclerview
        recyclerView_topPost.adapter = adapter_topPosts
        // Registers this fragment so post clicks call onAddToAppsFlyer, which logs events for the
        // "top" and "recent" sources.
        adapter_topPosts.setAddToAppsFlyer(this)
        val managerForTopPosts = LinearLayoutManager(recyclerView_topPost.context)
        managerForTopPosts.orientation = RecyclerView.HORIZONTAL
        recyclerView_topPost.layoutManager = managerForTopPosts
        recyclerView_topPost.setHasFixedSize(true)
        recyclerView_topPost.addItemDecoration(RecyclerViewDecoration(5, true))
        ///////////////////////////////////////////////////////////


        //////////////////////// Top Product ///////////////////////////
        adapter_topProducts = TopProductAdapter_v2(activity)
        val recyclerView_product: RecyclerView = binding.productRecyclerview
        recyclerView_product.adapter = adapter_topProducts
        val managerForTopPproducts = LinearLayoutManager(recyclerView_product.context)
        managerForTopPproducts.orientation = RecyclerView.HORIZONTAL
        recyclerView_product.layoutManager = managerForTopPproducts
        recyclerView_product.setHasFixedSize(true)
        recyclerView_product.addItemDecoration(RecyclerViewDecoration(5, true))
        ///////////////////////////////////////////////////////////////


        //////////////////////// Top Creator ///////////////////////////
        adapter_topCreator = TopCreatorAdapter_v2(activity, this@DiscoverFragment_v4)
        val recyclerView_creator: RecyclerView = binding.creatorRecyclerview
        recyclerView_creator.adapter = adapter_topCreator
        val managerForTopCreator = LinearLayoutManager(recyclerView_creator.context)
        managerForTopCreator.orientation = RecyclerView.HORIZONTAL
        recyclerView_creator.layoutManager = managerForTopCreator
        recyclerView_creator.setHasFixedSize(true)
        recyclerView_creator.addItemDecoration(RecyclerViewDecoration(5, true))
        ///////////////////////////////////////////////////////////////////


        ///////////////////////// Recent Post ///////////////////////////
        adapter_recentPosts = RecentPostAdapter_v2(activity)
        // Starts the recent grid on the same category as the first request, which is "" or the
        // event name.
        adapter_recentPosts.setCategory(selectedInterest)

        val recyclerViewForRecent: RecyclerView = view.gridview
        recyclerViewForRecent.adapter = adapter_recentPosts
        adapter_recentPosts.setAddToAppsFlyer(this)
        // Two columns per row.
        val gridManager = GridLayoutManager(recyclerViewForRecent.context, 2)
        recyclerViewForRecent.layoutManager = gridManager
        gridManager.isItemPrefetchEnabled
        // Keeps up to 40 spare views of view type 0 (the default type) in the pool, so scrolling
        // the grid inflates fewer new cells.
        recyclerViewForRecent.recycledViewPool.setMaxRecycledViews(0, 40)
        recyclerViewForRecent.setHasFixedSize(true)
        recyclerViewForRecent.addItemDecoration(RecyclerViewDecoration(5, true))
        ///////////////////////////////////////////////////////////////


        view.scrollView.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            // Resizes the category bar between 113dp (full) and 72dp (small). isSmallVersion is
            // checked in both branches, so an animation starts only when the state flips and not
            // on every scroll event. The adapter is told the new state and redrawn so its items
            // match the height.
            override fun onScrollChanged() {
                val scrollY: Int =  scrollView.scrollY
                val child: View = scrollView.getChildAt(0)
                val childBottomY: Int = child.bottom
                val nestedScrollBottomY: Int = scrollView.height
                UserInfo.isIsLogin()
                // Expand the category bar when back at the top, shrink it once scrolled down
                if ((!scrollView.canScrollVertically(-1) || scrollY == 0) && interestAdapter.isSmallVersion()) {
                    // applyDimension turns dp into pixels for the current screen; for example,
                    // 113dp at density 2.0 is 226 px.
                    ViewPropertyObjectAnimator.animate(
                        binding.recyclerViewCategory
                    ).height(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 113f,
                            resources.displayMetrics
                        ).toInt()
                    ).start()
                    interestAdapter.setSmallVersion(false)
                    interestAdapter.notifyDataSetChanged()
                }else if (scrollView.canScrollVertically(-1) && scrollY != 0 && !interestAdapter.isSmallVersion()) {
                    // 72dp is 144 px at density 2.0.
                    ViewPropertyObjectAnimator.animate(binding.recyclerViewCategory)
                        .height(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 72f,
                                resources.displayMetrics
                            ).toInt()
                        ).start()
                    interestAdapter.setSmallVersion(true)
                    interestAdapter.notifyDataSetChanged()
                }
            }
        })


        // Tapping the profile picture asks a guest to log in. A logged-in user triggers a
        // "Top_Menu_Points" AppsFlyer event and opens their profile.
        view.findViewById<View>(R.id.toolbar_layout).findViewById<ImageView>(R.id.userImage)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!UserInfo.isIsLogin()) {
                        showLoginAlert()
                    } else {
                        val eventValue: MutableMap<String, Any> = HashMap()
                        eventValue["Top_Menu_Points"] = "Cick on Points"
                        AppsFlyerLib.getInstance().trackEvent(
                            context?.getApplicationContext(),
                            "Top_Menu_Points",
                            eventValue
                        )
                        val intent = Intent(activity, MyProfileActivity::class.java)
                        // REORDER_TO_FRONT brings an existing profile activity to the top instead
                        // of stacking a second one.
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(intent)
                    }
                }
            })



        view.findViewById<View>(R.id.toolbar_layout).findViewById<TextView>(R.id.point)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    val eventValue: MutableMap<String, Any> = HashMap()
                    eventValue["Top_Menu_Profile"] = "Click on profile pic on top right"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Top_Menu_Profile",
                        eventValue
                    )

                    val bundle = Bundle()
                    // The Firebase event carries country KOREA when IS_KOREAN is set, otherwise
                    // USA.
                    if (Constant.IS_KOREAN){
                        bundle.putString("country", "KOREA")
                    }else{
                        bundle.putString("country", "USA")
                    }
                    mFirebaseAnalytics.logEvent("top_menu_points", bundle)

                    if (!UserInfo.isIsLogin()) {
                        showLoginAlert()
                    } else {
                        val intent = Intent(activity, PointActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(intent)
                    }
                }
            })


        // The refresh listener is a field so the same instance handles every pull gesture.
        binding.refresh.setOnRefreshListener(onRefreshListener)

        // The point text is HTML: the formatted number in bold, with the unit in a smaller font. A
        // null USER_POINT value counts as 0.
        val buzzipoint: String =
            "<b>" +
                    Constant.formatPoint((Constant.USER_POINT.value ?: 0).toString().toLong()) +
                    "<small> " +
                    getString(R.string.pts) +
                    " </small></b>"
        // Html.fromHtml turns the tags into bold and small-size spans in the TextView.
        binding.toolbarLayout.point.setText(Html.fromHtml(buzzipoint))
        // Sends a logged-in user to the points screen and shows the login alert to a guest.
        binding.toolbarLayout.point.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(UserInfo.isIsLogin()){
                    startActivity(Intent(activity, PointActivity::class.java))
                }else{
                    showLoginAlert()
                }
            }

        })


        // The age spinner lists the age_range string array. Position 0 means no age filter (see
        // onItemSelected).
        ageAdapter = CustomSpinnerAdapter(activity)
        ageAdapter.setArrayList(getArrayList(resources.getStringArray(R.array.age_range)))
        binding.ageSpinner.adapter = ageAdapter
        // Position 0 is selected without animation, and before the listener below is attached.
        binding.ageSpinner.setSelection(0, false)
        // Gives the shown row a transparent background so it blends into the toolbar area.
        binding.ageSpinner.selectedView.setBackgroundColor(activity!!.resources.getColor(R.color.transparent))
        binding.ageSpinner.onItemSelectedListener = this

    }

    // Copies the array into a new ArrayList in the same order, which is the list type
    // CustomSpinnerAdapter.setArrayList takes. An empty array gives an empty list.
    internal fun getArrayList(list: Array<String>): ArrayList<String> {
        val arrayList = ArrayList<String>()
        for (v in list) {
            arrayList.add(v)
        }
        return arrayList
    }

    // Hands the layout the view model, the three progress flags and this fragment as its context
    // variable, so binding expressions can read them and call into this fragment.
    fun initDataBinding() {
        binding.discoverVM = viewModel
        binding.isNowSearchingA = isNowSearchingA
        binding.isNowSearchingB = isNowSearchingB
        binding.isNowSearchingRecent = isNowSearchingRecent
        binding.context = this
    }


    // Registers the LiveData observers that turn view model results into adapter contents. All use
    // viewLifecycleOwner, so they stop when the view is destroyed and are not added twice if the
    // view is recreated.
    fun initAfterBinding() {
        // Rebuilds the category bar from the server list. Icons are looked up by each item's name,
        // and the fixed items go first: null header, then Event and All in event mode, or All
        // alone otherwise. Like initStartView, this also switches between the shop and main
        // panels.
        viewModel.allBuzziCategory.observe(viewLifecycleOwner, object : Observer<List<InterestItem>> {
            override fun onChanged(list: List<InterestItem>?) {
                // The list is required; a null value throws here.
                for (item in list!!) {
                    item.imageDrawable = Constant.getInterestIcon(activity, item.name)
                }
                interestAdapter.removeItemAll()
                interestAdapter.addItem(null)
                if(Constant.IS_KOREAN && Constant.EVENT_ENABLED){
                    val eventInterestItem = InterestItem("Event", "", resources.getDrawable(R.drawable.ic_sale_1), true)
                    interestAdapter.addItem(eventInterestItem)
                    // Event mode makes "Event" the current interest, matching the Event item shown
                    // as selected.
                    selectedInterest = "Event"

                    binding.shopContent.visibility = View.VISIBLE
                    if(Constant.EVENT_BUTTON_SHOW_V2){
                        binding.goTostore.visibility = View.VISIBLE
                    }

                    binding.mainLayout.visibility = View.GONE
                    val allInterestItem = InterestItem("All", "", Constant.getInterestIcon(activity!!, "all"), false)
                    interestAdapter.addItem(allInterestItem)
                }else{
                    binding.shopContent.visibility = View.GONE

                    binding.goTostore.visibility = View.GONE

                    binding.mainLayout.visibility = View.VISIBLE
                    val allInterestItem = InterestItem("All", "",  Constant.getInterestIcon(activity!!, "all"), true)
                    interestAdapter.addItem(allInterestItem)
                }
                // Server categories follow the fixed items, so in event mode the first real
                // category sits at adapter index 3, and otherwise at index 2.
                interestAdapter.addItemAll(list)
                interestAdapter.notifyDataSetChanged()

                //Discover_Category_All
                if(!Constant.IS_KOREAN && !Constant.EVENT_ENABLED) {
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Category_All"] = "Clicks on all cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Category_All",
                        eventValue
                    )
                }
            }
        })


        // Fills the top-post and product rows from the A request. Each list gets a null first
        // item, the same header slot used by the category bar. The flag and the refresh spinner
        // are cleared first so the UI stops showing progress even if filling fails.
        viewModel.discoverALiveData.observe(viewLifecycleOwner, object : Observer<DiscoverItem_v2> {
            override fun onChanged(item_v: DiscoverItem_v2?) {
                isNowSearchingA.set(false)
                binding.refresh.isRefreshing = false

                //////////Top post ////////////
                adapter_topPosts.removeItemAll()
                adapter_topPosts.addItem(null)
                // Shuffles the list inside the LiveData value in place. Each delivery, such as a
                // redelivery after the view is recreated, shows a new order.
                Collections.shuffle(item_v!!.topPostItemList)
                adapter_topPosts.addItemAll(item_v!!.topPostItemList)
                adapter_topPosts.notifyDataSetChanged()

                //////////Product///////////
                adapter_topProducts.removeItemAll()
                adapter_topProducts.addItem(null)
                adapter_topProducts.addItemAll(item_v!!.productInfoList)
                adapter_topProducts.notifyDataSetChanged()

            }
        })


        // Fills the creator row and the recent grid from the B request. Creators get a null first
        // item; recent posts do not.
        viewModel.discoverBLiveData.observe(viewLifecycleOwner, object : Observer<DiscoverItem_v2> {
            override fun onChanged(item_v: DiscoverItem_v2?) {
                isNowSearchingB.set(false)
                binding.refresh.isRefreshing = false

                //////////Creator ///////////
                adapter_topCreator.removeItemAll()
                adapter_topCreator.addItem(null)
                Collections.shuffle(item_v!!.topCreatorItemList)
                adapter_topCreator.addItemAll(item_v!!.topCreatorItemList)
                adapter_topCreator.notifyDataSetChanged()
                // A Steem account also has its Steem follow list checked against the creators.
                if (UserInfo.isIsLogin() && UserInfo.getUserPlatform() == "steem") {
                    // The same CreatorInfo_v2 objects just given to the adapter are marked later
                    // by checkFollowTopCreator, so the marks show once it calls
                    // notifyDataSetChanged.
                    checkFollowTopCreator(item_v.topCreatorItemList)
                }


                //////////Recent////////////
                adapter_recentPosts.removeItemAll()
                // When exactly 11 posts arrive, the last is dropped, so 11 shows as 10. Any other
                // size, such as 8 or 12, is shown whole. The list in the LiveData value is changed
                // in place.
                if (item_v!!.recentPostItemList.size == 11 ) {
                    item_v.recentPostItemList.removeAt(item_v.recentPostItemList.size - 1)
                }
                adapter_recentPosts.addItemAll(item_v!!.recentPostItemList)
                adapter_recentPosts.notifyDataSetChanged()
            }
        })


        // Turns follow records into the list of followed ids and hands it to the creator adapter.
        // A null or empty result passes an empty list instead.
        viewModel.following.observe(viewLifecycleOwner, object : Observer<ArrayList<FollowData>> {
            override fun onChanged(follow_datas: ArrayList<FollowData>?) {
                if (follow_datas != null && follow_datas.size > 0) {
                    val followingIds = ArrayList<String>()
                    for (data in follow_datas!!) {
                        followingIds.add(data.followed)
                    }
                    adapter_topCreator.addFollowing(followingIds)
                    adapter_topCreator.notifyDataSetChanged()

                } else {
                    adapter_topCreator.addFollowing(ArrayList<String>())
                    adapter_topCreator.notifyDataSetChanged()
                }
            }
        })

        viewModel.lang.observe(viewLifecycleOwner, DiscoverFragment_v4_initAfterBinding_5)
    }

    // Sends the full set of first requests with the current interest and age: the A and B discover
    // requests, the follow list and the device language. It also resets selectedCategoryPosition
    // to 0, the "all" bucket used by the analytics in seeMoreClick and onAddToAppsFlyer. The
    // spinner also calls this, so changing the age resets that position too.
    fun callNetworkDataStart() {
        isNowSearchingA.set(true)
        viewModel.getDiscoverItemA(selectedInterest, 10, 40)

        isNowSearchingB.set(true)
        viewModel.getDiscoverItemB(selectedAge, selectedInterest, 10, 11)

        viewModel.getFollowing_2()
        viewModel.updateDeviceLanguage()

        viewModel.selectedCategoryPosition.set(0)
    }

    // Switches the screen to a new interest. viewModel.clearDisposable() is called first, before
    // any new request. The "Event" tab in event mode only swaps panels and sends nothing. For
    // other interests, "all" or "" becomes "" and the post adapters are told the category before
    // the requests go out.
    fun changeSelectedInterest(interest: String) {
        viewModel.clearDisposable()
        if(Constant.IS_KOREAN && Constant.EVENT_ENABLED){
            if(interest.equals("Event", true)){
                binding.mainLayout.visibility = View.GONE
                binding.shopContent.visibility = View.VISIBLE
                if(Constant.EVENT_BUTTON_SHOW_V2){
                    binding.goTostore.visibility = View.VISIBLE
                }
                selectedInterest = "Event"
            }else{
                binding.mainLayout.visibility = View.VISIBLE
                binding.shopContent.visibility = View.GONE
                binding.goTostore.visibility = View.GONE

                Dlog.d("changeSelectedInterest interest : $interest")
                if (interest.equals("all", true) || interest.isEmpty()) {
                    selectedInterest = ""
                    // The analytics position depends on the mode. In event mode "all" is 1, and
                    // outside it "all" is 0. Any specific category is 10, which matches none of
                    // the 0–8 branches in seeMoreClick or onAddToAppsFlyer, so those log no
                    // AppsFlyer event.
                    viewModel.selectedCategoryPosition.set(1)
                    adapter_topPosts.setCategory(selectedInterest)
                    adapter_recentPosts.setCategory(selectedInterest)
                } else {
                    selectedInterest = interest
                    adapter_topPosts.setCategory(selectedInterest)
                    adapter_recentPosts.setCategory(selectedInterest)
                    viewModel.selectedCategoryPosition.set(10)
                }

                // The follow list is only requested for a logged-in user.
                if (UserInfo.isIsLogin()) {
                    viewModel.getFollowing_2()
                }

                isNowSearchingA.set(true)
                viewModel.getDiscoverItemA(selectedInterest, 10, 40)

                isNowSearchingB.set(true)
                viewModel.getDiscoverItemB(selectedAge, selectedInterest, 10, 11)
            }

        }else{
            if (interest.equals("all", true) || interest.isEmpty()) {
                selectedInterest = ""
                viewModel.selectedCategoryPosition.set(0)
                adapter_topPosts.setCategory(selectedInterest)
                adapter_recentPosts.setCategory(selectedInterest)
            } else {
                selectedInterest = interest
                adapter_topPosts.setCategory(selectedInterest)
                adapter_recentPosts.setCategory(selectedInterest)
                viewModel.selectedCategoryPosition.set(10)
            }


            if (UserInfo.isIsLogin()) {
                viewModel.getFollowing_2()
            }

            isNowSearchingA.set(true)
            viewModel.getDiscoverItemA(selectedInterest, 10, 40)

            isNowSearchingB.set(true)
            viewModel.getDiscoverItemB(selectedAge, selectedInterest, 10, 11)
        }


        // Returns the page to the top for the new category. The scroll listener then sees scrollY
        // 0 and expands the category bar if it was small.
        binding.scrollView.scrollTo(0, 0)
    }

    // Reloads the profile picture each time the fragment starts, but only for a logged-in user.
    // The ObjectKey signature is part of Glide's cache key, so a new image signature forces a
    // fresh load instead of the cached picture.
    override fun onStart() {
        super.onStart()

        if (UserInfo.isIsLogin()) {
            Glide.with(this)
                    .load(Constant.host("https://api.media-host.example/MerchApp/Assets/images/profile/") + UserInfo.getUserName() + ".jpg")
                    .placeholder(resources.getDrawable(R.drawable.ic_user))
                    .signature(ObjectKey(UserInfo.getUserImageSignature()))
                    .error(resources.getDrawable(R.drawable.ic_user))
                    .into(binding.appBarLayout.findViewById<View>(R.id.toolbar_layout).findViewById<ImageView>(R.id.userImage))
        }
    }


    // Logs an AppsFlyer event chosen by selectedCategoryPosition (0–8), then opens
    // RecentPostActivity with selectedInterest as the "category" extra. Any other position, such
    // as 10 for a specific category, skips the logging but still opens the activity; "" is passed
    // when all categories are shown.
    fun seeMoreClick() {
        when(viewModel.selectedCategoryPosition.get()){
            0->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_All_See_More"] = "Clicks on see more from all cateogry"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_All_See_More",
                    eventValue
                )
            }


            1->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Clothes_See_More"] = "Clicks on see more from clothes category"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_All_See_More",
                    eventValue
                )
            }

            2->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Furniture_See_More"] = "Clicks on see more from furniture category"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_Furniture_See_More",
                    eventValue
                )
            }

            3->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Books_See_More"] = "Clicks on see more from books category"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_Books_See_More",
                    eventValue
                )
            }


            4->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Toys_See_more"] = "Clicks on see more from toys category"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_Toys_See_More",
                    eventValue
                )
            }

            5->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Gear_See_More"] = "Clicks on see more from gear category"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_Gear_See_More",
                    eventValue
                )
            }

            6->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Food_See_More"] = "Clicks on see more from food category"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_Food_See_More",
                    eventValue
                )
            }

            7->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Places_See_More"] = "Clicks on see more from places categroy"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_Places_See_More",
                    eventValue
                )
            }

            8->{
                val eventValue: MutableMap<String, Any> =
                    HashMap()
                eventValue["Discover_Others_See_More"] = "Clicks on see more from others category"
                AppsFlyerLib.getInstance().trackEvent(
                    context?.getApplicationContext(),
                    "Discover_Others_See_More",
                    eventValue
                )
            }

        }

        val intent = Intent(activity, RecentPostActivity::class.java)
        intent.putExtra("category", selectedInterest)
        startActivity(intent)
    }

    // Marks the creators the user follows. The source callable and the flatMap run on the IO
    // scheduler, and the result is handled on the main thread. Each creator whose creatorName is
    // in the returned id list is set to following, and the adapter is redrawn. Creators not in the
    // list are left as they are. Errors are only logged.
    fun checkFollowTopCreator(topCreatorList: ArrayList<CreatorInfo_v2>) {
        Observable.fromCallable(DiscoverFragment_v4_checkFollowTopCreator_1)
            .flatMap(DiscoverFragment_v4_checkFollowTopCreator_2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ArrayList<String>> {
                override fun accept(followingIds: ArrayList<String>) {
                    for (info_v in topCreatorList) {
                        if (followingIds.contains(info_v.creatorName)) {
                            info_v.setFollowing(true)
                        }
                    }
                    adapter_topCreator.notifyDataSetChanged()
                }
            }, Consumer { e -> Dlog.e("checkFollowTopCreator error : $e") })
    }


    // Calls clearDisposable whenever the fragment stops. onDestroy then calls disposeAll.
    override fun onStop() {
        super.onStop()
        viewModel.clearDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposeAll()
    }

    // Redraws the point text from USER_POINT each time the fragment resumes, in the same HTML
    // format as initStartView, and reloads the follow list for a logged-in user.
    override fun onResume() {
        super.onResume()

        Log.e("DiscoverFragment", "OnResume")
        val buzzipoint: String =
            "<b>" +
                    Constant.formatPoint((Constant.USER_POINT.value ?: 0).toString().toLong()) +
                    "<small> " +
                    getString(R.string.pts) +
                    " </small></b>"
        binding.toolbarLayout.point.setText(Html.fromHtml(buzzipoint))

        if (UserInfo.isIsLogin()) {
            viewModel.getFollowing_2()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    // Maps a post click to an AppsFlyer event name by source and selectedCategoryPosition.
    // "recent" is matched without regard to case and "top" exactly. Any other source, or a
    // position outside 0–8, logs nothing. For example, a top-post click with position 3 sends
    // "Discover_Books_Top_Post_Click".
    override fun onAddToAppsFlyer(from: String) {
        if (from.equals("recent", true)) {
            when(viewModel.selectedCategoryPosition.get()){
                0->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_All_Post_Click"] = "Clicks on recent post from all cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_All_Post_Click",
                        eventValue
                    )
                }

                1->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Clothes_Post_Click"] = "Clicks on recent post from clothes cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Clothes_Post_Click",
                        eventValue
                    )
                }

                2->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Furniture_Post_Click"] = "Clicks on recent post from furniture cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Furniture_Post_Click",
                        eventValue
                    )
                }

                3->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Books_Post_Click"] = "Clicks on recent post from books cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Books_Post_Click",
                        eventValue
                    )
                }

                4->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Toys_Post_Click"] = "Clicks on recent post from toys cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Toys_Post_Click",
                        eventValue
                    )
                }

                5->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Gear_Post_Click"] = "Clicks on recent post from gear cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Gear_Post_Click",
                        eventValue
                    )
                }

                6->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Food_Post_Click"] = "Clicks on recent post from food cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Food_Post_Click",
                        eventValue
                    )
                }

                7->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Places_Post_Click"] = "Clicks on recent post from places cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Places_Post_Click",
                        eventValue
                    )
                }

                8->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Others_Post_Click"] = "Clicks on recent post from others cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Others_Post_Click",
                        eventValue
                    )
                }
            }

        }else if(from == "top"){
            when(viewModel.selectedCategoryPosition.get()){
                0->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_All_Top_Post_Click"] = "Clicks on top post from all cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_All_Top_Post_Click",
                        eventValue
                    )
                }

                1->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Clothes_Top_Post_Click"] = "Clicks on top post from clothes cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Clothes_Top_Post_Click",
                        eventValue
                    )
                }

                2->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Furniture_Top_Post_Click"] = "Clicks on top post from furniture cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Furniture_Top_Post_Click",
                        eventValue
                    )
                }

                3->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Books_Top_Post_Click"] = "Clicks on top post from books cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Books_Top_Post_Click",
                        eventValue
                    )
                }

                4->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Toys_Top_Post_Click"] = "Clicks on top post from toys cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Toys_Top_Post_Click",
                        eventValue
                    )
                }

                5->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Gear_Top_Post_Click"] = "Clicks on top post from gear cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Gear_Top_Post_Click",
                        eventValue
                    )
                }

                6->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Food_Top_Post_Click"] = "Clicks on top post from food cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Food_Top_Post_Click",
                        eventValue
                    )
                }

                7->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Places_Top_Post_Click"] = "Clicks on top post from places cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Places_Top_Post_Click",
                        eventValue
                    )
                }

                8->{
                    val eventValue: MutableMap<String, Any> =
                        HashMap()
                    eventValue["Discover_Others_Top_Post_Click"] = "Clicks on top post from others cateogry"
                    AppsFlyerLib.getInstance().trackEvent(
                        context?.getApplicationContext(),
                        "Discover_Others_Top_Post_Click",
                        eventValue
                    )
                }
            }
        }
    }

    // Sets the point text from an HTML string, such as the bold text with a small unit built in
    // onResume.
    fun setPoint(pt: String) {
        binding.toolbarLayout.point.setText(Html.fromHtml(pt))
    }


    /** Spinner **/
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Gives the spinner's text view the dark grey color and marks the chosen position in the
        // adapter.
        parent.findViewById<TextView>(im.ene.toro.R.id.text)
            .setTextColor(resources.getColor(R.color.secondary_grey_900))
        ageAdapter.setChecked(position)
        // Position 0 means no age filter. Any later position n becomes n + 1, e.g. 1 gives 2 and 3
        // gives 4, so the value 1 is never sent.
        if (position == 0) {
            selectedAge = 0
        } else {
            selectedAge = position + 1
        }
        adapter_recentPosts.setAge(selectedAge)

        // Runs the full reload, so the new age reaches both discover requests; it also resets the
        // analytics position to 0.
        callNetworkDataStart()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    // Both store buttons open Constant.GOTOSTORE_URL with ACTION_VIEW, which lets the system pick
    // an app for the link. Clicks from any other view do nothing.
    override fun onClick(v: View?) {
        val go_to_store =  Intent(Intent.ACTION_VIEW)
        when(v){
            binding.goTostore, binding.btnGotostore->{
                go_to_store.data = Uri.parse(Constant.GOTOSTORE_URL)
                startActivity(go_to_store)
            }
        }
    }

    // Opens EventSplashActivity with the event URL, then logs a Firebase "Sales_Event". Its key is
    // the upper-cased platform and its value is "user name | event name". eventPlatform must be
    // non-null.
    override fun onEventClick(event: EventData) {
        val intent = Intent(this@DiscoverFragment_v4.context, EventSplashActivity::class.java)
        intent.putExtra("url", event.eventUrl)
        startActivity(intent)

        val bundle = Bundle()
        bundle.putString(event.eventPlatform!!.toUpperCase(Locale.getDefault()), event.eventUserName +" | "+ event.eventName)
        mFirebaseAnalytics.logEvent("Sales_Event", bundle)
    }

    // Shows the login prompt under the tag "discover_alert". It needs an attached fragment
    // manager.
    private fun showLoginAlert(){
        val fragment = LoginAlertFragment.newInstance()
        fragment.show(fragmentManager!!, "discover_alert")
    }

    // Callback that shows the same login prompt used by the toolbar clicks.
    override fun onAlert() {
        showLoginAlert()
    }

    override fun onClick(post: FeedPostDetail, position: Int) {
    }


    // Shows the one-time tooltip dialog under the tag "activityBubble". BubbleFragment sets up its
    // own window in onCreateView.
    internal fun showBubble(){
        val fragment = BubbleFragment()
        fragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        fragment.show(fragmentManager!!, "activityBubble")
    }

    // Tooltip dialog pinned to the bottom-start corner. It is shifted 36 px along x and 140 px
    // along y, has a transparent background and a light 0.1 dim, and is only as wide as its
    // content.
    class BubbleFragment: DialogFragment(){
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
                    dialog?.window?.setGravity(Gravity.START or Gravity.BOTTOM)
                    dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                    dialog?.window?.setDimAmount(0.1f)
                    val params = dialog?.window?.attributes
                    params?.width = WindowManager.LayoutParams.WRAP_CONTENT
                    params?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    params?.gravity = Gravity.START or Gravity.BOTTOM
                    params?.y = 140
                    params?.x = 36

                    return inflater.inflate(R.layout.discover_tooltip_layout_kr, container)
        }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

        }
    }

    // Bottom login prompt built from snackbar_layout. Its action view opens the login screen and
    // closes the dialog.
    class LoginAlertFragment: DialogFragment(){
        companion object {
            fun newInstance(): LoginAlertFragment {
                return LoginAlertFragment()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {

            // DialogFragment creates its dialog before onCreateView, so the window is there when
            // this runs. Gravity BOTTOM with y = 48 lifts the prompt 48 px above the bottom edge.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)
            dialog!!.window!!.getAttributes().y = 48

            val view = inflater.inflate(R.layout.snackbar_layout, container)
            // Opens LoginMainPageActivity first, then dismisses, so the prompt is gone when the
            // user comes back.
            view.findViewById<TextView>(R.id.action).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val intent =
                        Intent(this@LoginAlertFragment.context!!, LoginMainPageActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }
            })
            return view
        }
    }


}
