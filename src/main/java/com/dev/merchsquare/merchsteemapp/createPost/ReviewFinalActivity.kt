/*
 * Reads the post and product from the intent, then runs one form. Two tab buttons choose which
 * side new entries join, and the add button feeds entries to ProsConsAdapter, which is built with
 * this activity. The rating bar, through checkNextEnabled, controls whether Next is enabled.
 * createPost turns the adapter's selected entries and the rating into a flat parameter map and
 * runs HttpCreatePost on the thread pool, passing the post object along.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.adapter.ProsConsAdapter
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.createPost.item.ProsCons
import com.dev.merchsquare.merchsteemapp.network.HttpCreatePost

/**
 * Last step of the older create flow (after ReviewFirstActivity): the user marks at least three
 * pros or cons and rates the product, then the post built there ("postInfo") is published with
 * the product ("productInfo") through HttpCreatePost.
 */
class ReviewFinalActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var postInfo: PostInfo
    lateinit var productInfo: ProductInfo
    lateinit var prosConsAdapter: ProsConsAdapter

    /**
     * The tab new pros/cons go to, and the side a tapped tag moves to (see ProsConsAdapter).
     */
    var inProsTab = true
    /**
     * Only read in this file. Whatever sets it must then call checkNextEnabled for the button to
     * update.
     */
    var prosConsDone = false
    /**
     * Star value from the rating bar; 0 means unrated and keeps Next disabled.
     */
    var rating = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_final)
        Constant.setToolBar(this, getString(R.string.review_your_product), true)

        // Both extras are required. Returning right after finish stops the rest of setup from
        // running while the lateinit fields are still unset.
        if (!intent.hasExtra("postInfo") || !intent.hasExtra("productInfo")) {
            Dlog.e("getIntent has no postInfo and productInfo ..")
            Constant.getCustomToast(this, getString(R.string.default_error), true).show()
            finish()
            return
        }
        postInfo = intent.getSerializableExtra("postInfo") as PostInfo
        productInfo = intent.getSerializableExtra("productInfo") as ProductInfo

        prosConsAdapter = ProsConsAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_prosCons)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = prosConsAdapter

        findViewById<Button>(R.id.tab_pros).setOnClickListener(this)
        findViewById<Button>(R.id.tab_cons).setOnClickListener(this)
        findViewById<Button>(R.id.button_add).setOnClickListener(this)
        findViewById<Button>(R.id.button_next).setOnClickListener(this)
        // Every rating change rechecks the button, so a rating of 0 disables Next again.
        findViewById<RatingBar>(R.id.rating_bar).setOnRatingBarChangeListener { _, value, _ ->
            rating = value
            checkNextEnabled()
        }
        // Opens on the pros tab, with Next disabled because prosConsDone starts false.
        setTab(true)
        checkNextEnabled()
    }

    private fun setTab(pros: Boolean) {
        inProsTab = pros
        findViewById<Button>(R.id.tab_pros).isSelected = pros
        findViewById<Button>(R.id.tab_cons).isSelected = !pros
    }

    /**
     * Next needs three pros/cons and a rating.
     */
    fun checkNextEnabled() {
        val button = findViewById<Button>(R.id.button_next)
        if (prosConsDone && rating > 0) {
            button.isEnabled = true
            button.background = getDrawable(R.drawable.ic_primary_default_dark)
        } else {
            button.isEnabled = false
            button.background = getDrawable(R.drawable.ic_primary_default_grey400)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tab_pros -> setTab(true)
            R.id.tab_cons -> setTab(false)
            R.id.button_add -> {
                val editText = findViewById<EditText>(R.id.edit_prosCons)
                val name = editText.text.toString().trim()
                // Blank text and names the adapter reports as duplicates are ignored. The field is
                // cleared only when an entry is added, so rejected text stays in place for
                // editing.
                if (name.isNotEmpty() && !prosConsAdapter.checkDuplicateItem(name)) {
                    // The side is stored as 0 for pros and 1 for cons, the same code createPost
                    // splits on.
                    prosConsAdapter.addItem(ProsCons(name, if (inProsTab) 0 else 1))
                    prosConsAdapter.notifyDataSetChanged()
                    editText.text.clear()
                }
            }
            R.id.button_next -> createPost()
        }
    }

    private fun createPost() {
        val pros = ArrayList<String>()
        val cons = ArrayList<String>()
        // Only the adapter's selected entries are published; any other added entry is left out.
        // Any value other than 0 counts as a con.
        for (prosCons in prosConsAdapter.selectedList) {
            if (prosCons.isProsCons == 0) pros.add(prosCons.name) else cons.add(prosCons.name)
        }

        val params = HashMap<String, Any?>()
        params["is_debug"] = false
        params["memb_name"] = UserInfo.getUserName()
        params["user_image"] = UserInfo.getUserImageUrl()
        params["memb_id"] = UserInfo.getUserId()
        params["memb_userToken"] = UserInfo.getAccessToken()
        params["platform"] = UserInfo.getUserPlatform()
        params["prod_name"] = productInfo.prodName
        params["prod_brand"] = productInfo.prodBrand
        params["prod_retailer"] = productInfo.retailerName
        params["prod_price"] = productInfo.prodPrice
        // A blank currency is sent as KRW.
        params["prod_currency"] = if (productInfo.prodCurrency.isBlank()) "KRW" else productInfo.prodCurrency
        params["prod_link"] = productInfo.prodLink
        params["prod_image"] = productInfo.prodImageUrl
        params["post_interest"] = productInfo.prodInterest
        params["prod_category"] = productInfo.prodCategory
        params["prod_sub_category"] = productInfo.prodSubCategory
        // A null manual link is sent as an empty string rather than null.
        params["prod_manual_link"] = if (productInfo.prodCustomLink == null) "" else productInfo.prodCustomLink
        params["merchant_id"] = productInfo.merchantId
        params["prod_type"] = productInfo.productType
        params["prod_isAffliate"] = productInfo.isAffliate
        // Stars are doubled for the server score; for example, 3.5 stars becomes 7.0.
        params["review_score"] = rating * 2.0
        params["post_age_range"] = postInfo.postAgeRange
        // Entries are joined with the ∑ sign, so ["light", "cheap"] becomes "light∑cheap". An
        // empty side becomes an empty string.
        params["prod_pros"] = pros.joinToString("∑")
        params["prod_cons"] = cons.joinToString("∑")

        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting
        // behind them on the default serial executor.
        HttpCreatePost(this, "create_post_mongo_v3.php", params, postInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }
}
