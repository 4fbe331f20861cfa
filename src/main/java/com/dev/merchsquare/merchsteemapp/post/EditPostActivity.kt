/*
 * Lets the user edit an existing post's caption and its pros and cons, then sends the changes to
 * the server. onCreate checks the extras, sets up the list and the tabs, and asks
 * EditReviewViewModel for the post; the observer stores it in postDetail and fills the screen
 * through setPost. The selected tab sets inProsTab, which decides whether a typed entry is added
 * as a pro (0) or a con (1). The submit action builds a title from the caption and calls
 * updatePost asynchronously. Success is recognised by a marker text in the reply.
 */
package com.dev.merchsquare.merchsteemapp.post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.createPost.adapter.ProsConsAdapter
import com.dev.merchsquare.merchsteemapp.createPost.item.ProsCons
import com.dev.merchsquare.merchsteemapp.createPost.item.ReviewItem
import com.dev.merchsquare.merchsteemapp.createPost.viewmodel.EditReviewViewModel
import com.dev.merchsquare.merchsteemapp.createPost.viewmodel.EditReviewViewModelFactory
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Older post editor (posts with pros and cons), opened with "author" and "permlink". It loads the
 * post, shows its caption and its pros/cons ("∑"-joined in the review), and saves the caption and
 * the marked pros/cons with the post's other values through updatePost. RESULT_OK carries the "permlink".
 */
class EditPostActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var viewModel: EditReviewViewModel
    lateinit var author: String
    lateinit var permlink: String
    lateinit var postDetail: PostInfoDetail.ProductDetail
    /**
     * Holds the review values copied from the loaded post in setPost. Of these, sellPrice and
     * sellCurrency are sent back in updatePost.
     */
    val reviewItem = ReviewItem()
    lateinit var prosConsAdapter: ProsConsAdapter

    /**
     * True adds new entries as pros (type 0) and false as cons (type 1). setTab is the only place
     * that changes it.
     */
    var inProsTab = true
    /**
     * Submit stops with a toast while this is false.
     */
    var prosConsDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_post)
        Constant.setToolBar(this, getString(R.string.edit_my_post), true)

        // Both extras are needed. The early return stops onCreate before author and permlink are
        // assigned, so nothing later reads them uninitialised.
        if (!intent.hasExtra("author") || !intent.hasExtra("permlink")) {
            Constant.getCustomToast(this, getString(R.string.error_sorry), true).show()
            finish()
            return
        }
        // getStringExtra returns null when the extra is not a String, and the !! then throws.
        author = intent.getStringExtra("author")!!
        permlink = intent.getStringExtra("permlink")!!

        prosConsAdapter = ProsConsAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_prosCons)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = prosConsAdapter
        findViewById<Button>(R.id.tab_pros).setOnClickListener(this)
        findViewById<Button>(R.id.tab_cons).setOnClickListener(this)
        findViewById<Button>(R.id.button_add).setOnClickListener(this)
        // The screen opens on the pros tab.
        setTab(true)

        // The spinner stays visible until the view model's first emission reaches the observer
        // below.
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // The factory hands author and permlink to the view model. ViewModelProvider keeps that
        // view model across configuration changes, so a recreated activity reuses it.
        viewModel = ViewModelProvider(this, EditReviewViewModelFactory(author, permlink)).get(EditReviewViewModel::class.java)
        viewModel.productItem.observe(this, Observer<PostInfoDetail.ProductDetail> { productDetail ->
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            // A null product closes the screen with an error toast.
            if (productDetail == null) {
                Constant.getCustomToast(this, getString(R.string.error_sorry), true).show()
                finish()
                return@Observer
            }
            // setPost reads postDetail, and submit checks that it is initialised, so it must be
            // assigned first.
            postDetail = productDetail
            setPost()
        })
    }

    private fun setPost() {
        val review = postDetail.postProduct.prodReview
        reviewItem.pros = review.prodPros
        reviewItem.cons = review.prodCons
        // A score that is not a number falls back to 0.0. For example, "4.5" gives 4.5, while ""
        // or "abc" gives 0.0.
        reviewItem.score = review.prodScore.toDoubleOrNull() ?: 0.0
        reviewItem.sellPrice = review.prodSellPrice
        reviewItem.sellCurrency = review.prodSellCurrency

        findViewById<EditText>(R.id.edit_caption).setText(postDetail.postBody)

        // Clearing first makes each emission replace the list instead of appending to it.
        prosConsAdapter.removeItemAll()
        // For example, pros "fast∑ cheap ∑" split into "fast", " cheap " and "". The blank piece
        // is dropped and the rest are trimmed, giving two type-0 entries.
        for (pros in reviewItem.pros.split("∑")) {
            if (pros.isNotBlank()) prosConsAdapter.addItem(ProsCons(pros.trim(), 0))
        }
        for (cons in reviewItem.cons.split("∑")) {
            if (cons.isNotBlank()) prosConsAdapter.addItem(ProsCons(cons.trim(), 1))
        }
        prosConsAdapter.notifyDataSetChanged()
    }

    private fun setTab(pros: Boolean) {
        inProsTab = pros
        findViewById<Button>(R.id.tab_pros).isSelected = pros
        findViewById<Button>(R.id.tab_cons).isSelected = !pros
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tab_pros -> setTab(true)
            R.id.tab_cons -> setTab(false)
            R.id.button_add -> {
                val editText = findViewById<EditText>(R.id.edit_prosCons)
                val name = editText.text.toString().trim()
                // Empty input, or a name that checkDuplicateItem reports as present, is ignored
                // and the text stays in the box.
                if (name.isNotEmpty() && !prosConsAdapter.checkDuplicateItem(name)) {
                    prosConsAdapter.addItem(ProsCons(name, if (inProsTab) 0 else 1))
                    prosConsAdapter.notifyDataSetChanged()
                    editText.text.clear()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.check_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_submit -> {
                // Submit does nothing until the observer has stored the post.
                if (!::postDetail.isInitialized) return true
                if (!prosConsDone) {
                    Constant.getCustomToast(this, getString(R.string.choose_three_pros_cons), true).show()
                    return true
                }
                val body = findViewById<EditText>(R.id.edit_caption).text.toString()
                // The title is the first non-blank line of the caption, or the old title when the
                // caption is blank. For example, "\n  Red shoes\nfit well" gives "Red shoes".
                var title = body.trim().lines().firstOrNull { it.isNotBlank() } ?: postDetail.postTitle
                // A title longer than 40 characters is cut to its first 39. A 50-character line
                // becomes 39 characters.
                if (title.length > 40) title = title.substring(0, 39)
                // Only selected entries are sent, split by type and joined with "∑", so selected
                // pros A and B go as "A∑B". The score is sent as the post's original prodScore
                // text.
                RetroService.retrofitService.updatePost(postDetail.postAuthor, title, body, postDetail.postPermlink,
                    postDetail.postProduct.prodReview.prodScore, reviewItem.sellPrice, reviewItem.sellCurrency,
                    postDetail.postTag, postDetail.postAgeRange,
                    prosConsAdapter.selectedList.filter { it.isProsCons == 0 }.joinToString("∑") { it.name },
                    prosConsAdapter.selectedList.filter { it.isProsCons == 1 }.joinToString("∑") { it.name })
                    .enqueue(object : Callback<ResponseBody> {
                        // On a network failure the toast is shown and the screen stays open, so
                        // the user can submit again.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            Constant.getCustomToast(this@EditPostActivity, getString(R.string.error_sorry), true).show()
                        }

                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            // string() reads the whole body. body() is null for a non-2xx reply,
                            // so text is null and the else branch runs.
                            val text = response.body()?.string()
                            // Success needs an HTTP 2xx status and the text "edit_post_success"
                            // anywhere in the reply.
                            if (response.isSuccessful && text != null && text.contains("edit_post_success")) {
                                val resultIntent = Intent()
                                // The permlink returned is the one from the starting intent.
                                resultIntent.putExtra("permlink", permlink)
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                            } else {
                                Dlog.e("edit post failed: $text")
                                Constant.getCustomToast(this@EditPostActivity, getString(R.string.error_sorry), true).show()
                            }
                        }
                    })
                // Returning true marks the menu item as handled whether or not the request
                // succeeds.
                return true
            }
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }
}
