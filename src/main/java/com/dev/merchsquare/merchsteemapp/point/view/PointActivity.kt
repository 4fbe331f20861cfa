/*
 * Shows the member's point balance, a progress bar toward a 10000-point threshold and a two-column
 * grid of fixed gift cards. onCreate first builds the screen from cached values through initView,
 * then asks the server for the member by username. On a non-empty reply it stores the point total
 * and redeem count in Constant and UserInfo and redraws through setProgress. A card click checks
 * the stored redeem count, then either shows a limit dialog or opens RedeemPointActivity for a
 * result. The result decides which self-dismissing dialog appears, and a top tooltip is shown once
 * when Constant.showPointBubble allows it.
 */
package com.dev.merchsquare.merchsteemapp.point.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPointBinding
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.point.model.GiftCardInfo
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnPointClickListener, and initView passes this activity to GiftCardAdapter, so card
 * taps reach onGiftCardClick.
 */
class PointActivity : AppCompatActivity(), OnPointClickListener {

    lateinit var binding: ActivityPointBinding
    val x = 90
    /**
     * Assigned in initView, which runs before the request is sent, so the response callback can
     * always call notifyDataSetChanged on it.
     */
    lateinit var pointsAdapter: GiftCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point)
        binding.lifecycleOwner = this
        binding.scrollview.scrollTo(0, 0);

        // Must come before the request below, because the callback reads pointsAdapter and
        // binding.
        initView()

        //API call for point from username
        val username = UserInfo.getUserName()
        val retrofit = RetroService.retrofitService
        // Retrofit enqueue is asynchronous and delivers callbacks on Android's main thread, so the
        // view updates inside run on the UI thread.
        retrofit.getMemberByUsername(username).enqueue(object : Callback<ArrayList<MemberInfo?>?> {
            override fun onResponse(
                call: Call<ArrayList<MemberInfo?>?>,
                response: Response<ArrayList<MemberInfo?>?>
            ) {
                val info = response.body()
                // A null or empty body leaves every stored value and the screen as initView drew
                // them; only the first member in the list is used.
                if (info != null && info.size > 0) {
                    // Constant.USER_POINT feeds the displayed number, while the UserInfo point
                    // drives the 10000 threshold, so both must be set before setProgress runs.
                    Constant.USER_POINT.value = info!![0]!!.membPoint
                    UserInfo.setUserPoint(info!![0]!!.membPoint)
                    // This redeem count is what onGiftCardClick later compares against 4.
                    UserInfo.setMaxRedeemLimit(info!![0]!!.membRedeem)
                    // Refreshes the number, progress, styling and cards; digits are grouped by
                    // thousands with no decimals, for example 1234567 is shown as "1,234,567".
                    setProgress()
                    pointsAdapter.notifyDataSetChanged()

                }
            }

            // Failures are ignored, so the screen keeps showing the cached values.
            override fun onFailure(call: Call<ArrayList<MemberInfo?>?>, t: Throwable) {}
        })

        Constant.setToolBar(this, getString(R.string.my_point_title), true)

        //Show the point bubble tooltip
        if (Constant.showPointBubble(this)) {
            // Waits 250 ms, then shows the tooltip only if the state is not yet saved;
            // DialogFragment.show after onSaveInstanceState throws IllegalStateException.
            Handler().postDelayed({
                if (!supportFragmentManager.isStateSaved) showBubble()
            }, 250)
            //save bubble preference
            val pref = getSharedPreferences("bubble", Context.MODE_PRIVATE);
            // The flag is written right away, when the tooltip is scheduled, not when it appears,
            // so it is recorded even if the delayed show is skipped.
            pref.edit().putBoolean("point", true).apply()
        }
    }

    private fun showBubble() {
        val fm: FragmentManager = supportFragmentManager
        BubbleFragment.newInstance().show(fm, "editimage")
    }

    private fun initView() {
        val cards = ArrayList<GiftCardInfo>()
        // A fixed catalogue: four USD cards worth 25.0 each and four KRW cards worth 30000.0 each.
        cards.add(GiftCardInfo(25.0, "USD","Amazon"))
        cards.add(GiftCardInfo(25.0, "USD","Starbucks"))
        cards.add(GiftCardInfo(25.0, "USD","Whole foods"))
        cards.add(GiftCardInfo(25.0, "USD","Apple"))

        cards.add(GiftCardInfo(30000.0, "KRW","Shinsegae"))
        cards.add(GiftCardInfo(30000.0, "KRW","Hyundai"))
        cards.add(GiftCardInfo(30000.0, "KRW","Emart"))
        cards.add(GiftCardInfo(30000.0, "KRW","Lotte Mart"))

        pointsAdapter = GiftCardAdapter(this, cards)
        binding.pointCards.adapter = pointsAdapter
        val gm = GridLayoutManager(binding.pointCards.context, 2)
        gm.orientation = RecyclerView.VERTICAL
        binding.pointCards.layoutManager = gm

        // Formats whatever Constant.USER_POINT holds before the server reply, which may be an
        // older stored value.
        binding.txtPoint.text = DecimalFormat("###,###").format(Constant.USER_POINT.value)

        //calculate progress
        if (UserInfo.getUserPoint() >= 10000) {
            binding.rlPoint.background = getDrawable(R.color.primary_amber_200)
            binding.txtPoint.setTextColor(resources.getColor(R.color.secondary_grey_900))
            binding.txtPts.setTextColor(resources.getColor(R.color.secondary_grey_900))
            binding.txtRedeem.setTextColor(resources.getColor(R.color.secondary_grey_800))
            binding.pointProgress.progress = 100
            binding.txtRedeem.text = getString(R.string.redeem_point)
            binding.txtPointInfo.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_info_active), null, null, null
            )
            binding.txtPointInfo.setTextColor(resources.getColor(R.color.secondary_grey_900))
        } else {
            // Dividing by 10000.0 keeps the fraction before rounding, for example 4567 points
            // gives 45.67, which rounds to 46.
            val progress = Math.round((UserInfo.getUserPoint() / 10000.0) * 100)
            Dlog.e("Progress: $progress")
            binding.pointProgress.progress = progress.toInt()
        }

        binding.txtPointInfo.setOnClickListener {
            val intent = Intent(this, PointActivityInfo::class.java)
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home ->
                finish()
        }
        // Home closes the screen, but the item is still passed to super.
        return super.onOptionsItemSelected(item)
    }

    override fun onGiftCardClick(
        position: Int,
        point: Int,
        value: Double,
        currency: String,
        provider: String
    ) {
        //Appsflyer Event
        val eventValues: MutableMap<String, Any> = HashMap()
        // The analytics event is sent on every tap, before the limit check.
        eventValues["My_Points_Select_Gift_Card"] = "Click on a gift card"
        AppsFlyerLib.getInstance().trackEvent(applicationContext, "My_Points_Select_Gift_Card", eventValues)


        Dlog.e(UserInfo.getMaxRedeemLimit().toString())
        // A stored count of 4 or more blocks redemption; for example, 3 opens the redeem screen
        // and 4 shows the limit dialog.
        if (UserInfo.getMaxRedeemLimit() >= 4) {
            val text = getString(R.string.max_redeem_limit)
            maxLimitAlertDialog(text)
        } else {
            // Only currency and provider are forwarded; request code 1 is what onActivityResult
            // matches.
            startActivityForResult(
                Intent(this, RedeemPointActivity::class.java)
                    .putExtra("currency", currency)
                    .putExtra("provider", provider)
                , 1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles three outcomes: RESULT_OK refreshes the screen and confirms, 1000 shows an
        // error, and any other code such as a cancel does nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                //Appsflyer Event
                val eventValues: MutableMap<String, Any> = HashMap()
                eventValues["My_Points_Redeem_Points_Confirm"] = "click on \"redeem\" from pop up"
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "My_Points_Redeem_Points_Confirm", eventValues)

                // Re-reads Constant.USER_POINT as it is now, and alertDialog calls setProgress
                // afterwards, which formats it again.
                binding.txtPoint.text = DecimalFormat("###,###").format(Constant.USER_POINT.value)
                pointsAdapter.notifyDataSetChanged()
                val result = data?.getStringExtra("email")
                val currency = data?.getStringExtra("currency")
                val provider = data?.getStringExtra("provider")

                // Only "KRW" gets the phone message; any other value, including null when no data
                // came back, gets the general sent message.
                if (currency == "KRW"){
                    val text = getString(R.string.gift_card_sent_phone)
                    alertDialog(text)
                }
                else{
                    val text = getString(R.string.gift_card_sent)
                    alertDialog(text)
                }

            } else if (resultCode == 1000) {
                val text = getString(R.string.error_in_redeeming)
                errorAlertDialog(text)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun alertDialog(text: String) {
        setProgress()
        val subDialog = Dialog(this, R.style.Point_Custom_Dialog)
        subDialog.setContentView(R.layout.point_toast_layout)
        subDialog.findViewById<TextView>(R.id.text).text = text
        subDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subDialog.show()

        // Closed by a main-thread Handler after 8000 ms; there is no button to dismiss it.
        Handler().postDelayed({
            subDialog?.dismiss()
        }, 8000)
    }

    @SuppressLint("SetTextI18n")
    internal fun errorAlertDialog(text: String) {
        setProgress()
        val subDialog = Dialog(this, R.style.Point_Custom_Dialog)
        subDialog.setContentView(R.layout.point_error_toast_layout)
        subDialog.findViewById<TextView>(R.id.text).text = text
        subDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subDialog.show()

        Handler().postDelayed({
            subDialog?.dismiss()
        }, 8000)
    }

    //calculate progress
    fun setProgress(){
        binding.txtPoint.text = DecimalFormat("###,###").format(Constant.USER_POINT.value)
        if (UserInfo.getUserPoint() >= 10000) {
            binding.rlPoint.background = getDrawable(R.color.primary_amber_200)
            binding.txtPoint.setTextColor(resources.getColor(R.color.secondary_grey_900))
            binding.txtPts.setTextColor(resources.getColor(R.color.secondary_grey_900))
            binding.txtRedeem.setTextColor(resources.getColor(R.color.secondary_grey_800))
            binding.pointProgress.progress = 100
            binding.txtRedeem.text = getString(R.string.redeem_point)
            binding.txtPointInfo.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_info_active), null, null, null
            )
            binding.txtPointInfo.setTextColor(resources.getColor(R.color.secondary_grey_900))
        } else {
            binding.rlPoint.background = getDrawable(R.color.secondary_grey_900)
            binding.txtPoint.setTextColor(resources.getColor(R.color.white))
            binding.txtPts.setTextColor(resources.getColor(R.color.white))
            binding.txtRedeem.setTextColor(resources.getColor(R.color.white))
            binding.txtRedeem.text = getString(R.string.treshold_point)
            binding.txtPointInfo.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_info), null, null, null
            )
            binding.txtPointInfo.setTextColor(resources.getColor(R.color.white))
            val progress = Math.round((UserInfo.getUserPoint() / 10000.0) * 100)
            binding.pointProgress.progress = progress.toInt()
        }
    }

    /**
     * Unlike the other dialogs, this one does not refresh the header and stays open for 10000 ms.
     */
    internal fun maxLimitAlertDialog(text: String) {
        val subDialog = Dialog(this, R.style.Point_Custom_Dialog)
        subDialog.setContentView(R.layout.point_toast_layout)
        subDialog.findViewById<TextView>(R.id.text).text = text
        subDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subDialog.show()

        Handler().postDelayed({
            subDialog?.dismiss()
        }, 10000)
    }

    //Bubble DialogFragment Class
    class BubbleFragment : DialogFragment() {
        companion object {
            fun newInstance(): BubbleFragment {
                return BubbleFragment()
            }
        }

        /**
         * Changes the dialog's window before inflating: top gravity, transparent background, a
         * light 0.1 dim, content-wrapped width and a y offset of 360 px from the top.
         */
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            //Set gravity top
            dialog!!.window!!.setGravity(Gravity.TOP);
            //set transparent background
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent);

            dialog?.window?.setDimAmount(0.1f)

            val params: WindowManager.LayoutParams = dialog!!.getWindow()!!.getAttributes()
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.TOP
            params.y = 360

            // Constant.IS_KOREAN chooses the Korean or default tooltip layout.
            return inflater.inflate(
                if (Constant.IS_KOREAN) R.layout.point_tooltip_layout_kr else R.layout.point_tooltip_layout,
                container
            )
        }
    }
}
