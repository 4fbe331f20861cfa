package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.FragmentNotifyChildBinding
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.adapter.NotifyItemAdapter
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.NotifyViewModel
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.network.RetroService

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotifyChildFragment : Fragment() {

    val adapter_notify = NotifyItemAdapter()
    val adapter_week = NotifyItemAdapter()
    lateinit var notifyViewModel: NotifyViewModel
    lateinit var binding: FragmentNotifyChildBinding
    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored unread count is reset at creation, so the navigation badge clears once this
        // tab opens.
        clearLocalNumOfNewNotif()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notify_child, container, false)
        binding.setLifecycleOwner(this)
        val view = binding.root

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
            adapter = adapter_notify
        }
        binding.refresh.setOnRefreshListener(onRefreshListener)
        progressBar = binding.progressBar

        // Scoped to this fragment, so the view model survives configuration changes but not a new
        // fragment instance.
        notifyViewModel = ViewModelProviders.of(this, NotifyViewModel.MyViewModelFactory(activity as Context)).get(NotifyViewModel::class.java)
        notifyViewModel.getNumOfNewNotif()
        observeViewModel()

        updatePoint()

        return view
    }

    fun observeViewModel() {
        notifyViewModel.notifyListLiveData.observe(this, Observer<PagedList<NotifyItem>> {
            adapter_notify.submitList(it)
            // Called on every list update, including each one after a swipe refresh.
            NotifyViewModel.setUserLatestCheckTime()
        })
        notifyViewModel.num_of_new_notif.observe(this, Observer<Int> {
            (parentFragment as ActivityNotifyFragment).getNumOfNotifyObservable().set(it)
            // The tab is open, so the local count is zeroed again after each server count.
            clearLocalNumOfNewNotif()
        })

        notifyViewModel.getState().observe(this, Observer<State> {
            when (it) {
                State.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                else -> {
                    progressBar.visibility = View.GONE
                }
            }
        })

    }

    //if user already see notif in the tap, then don't show notif badge icon on bottom navigation bar
    fun clearLocalNumOfNewNotif() {
        val sharedPref = activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()
        // If the fragment has no activity, prefs are skipped but the shared counter below is still
        // zeroed.
        editor?.putInt("notif_new_count", 0)
        // commit() writes synchronously, so the zero is stored before the badge counter is reset.
        editor?.commit()
        MainFeedActivity.numOfNumNotification.set(0)
    }

    internal var onRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        notifyViewModel.getNumOfNewNotif()
        notifyViewModel.invalidate()
        // The swipe spinner is hidden at once; loading is shown by progressBar through the state
        // observer.
        binding.refresh.setRefreshing(false)
        // Points are refreshed here and in onResume only for logged-in users.
        if (UserInfo.isIsLogin())
            updatePoint()
    }

    override fun onResume() {
        super.onResume()
        if (UserInfo.isIsLogin())
            updatePoint()
    }
    fun updatePoint() {
        RetroService.retrofitService.getMemberByUsername(UserInfo.getUserName()).enqueue(object : Callback<ArrayList<MemberInfo>> {
            override fun onResponse(call: Call<ArrayList<MemberInfo>>, response: Response<ArrayList<MemberInfo>>) {
                // An empty list means no member matched, and the toolbar is left unchanged.
                if (response.body() != null && response.body()!!.size > 0) {
                    Log.e("Activity","Point updated")
                    Constant.USER_POINT.value = response.body()!![0].membPoint
                    UserInfo.setUserPoint(response.body()!![0].membPoint)
                    if (!isAdded) return
                    // The formatted point is shown in bold, followed by the pts string in smaller
                    // text.
                    var formatedPoint = "<b>"+ Constant.formatPoint((Constant.USER_POINT.value ?: 0).toString().toLong())+"<small> "+getString(R.string.pts)+" </small></b>"
                    // The point label lives in the parent fragment's toolbar, so the parent's view
                    // must exist when the response arrives.
                    var view = this@NotifyChildFragment.parentFragment!!.view!!.findViewById<View>(R.id.toolbar_layout)

                    view.findViewById<TextView>(R.id.point).setText(Html.fromHtml(formatedPoint))
                }
            }

            // On failure, the previously shown point stays in place.
            override fun onFailure(call: Call<ArrayList<MemberInfo>>, t: Throwable) {
            }
        })
    }

}
