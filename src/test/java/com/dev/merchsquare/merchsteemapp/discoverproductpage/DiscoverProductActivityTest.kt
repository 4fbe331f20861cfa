/*
 * Opens the discover-product page with a product's id, name, brand, link, image and retailer. It
 * waits for the posts about that product to load from TestServer, then checks the header and the
 * two listed posts. Finally it checks that tapping the brand starts a search for that brand.
 */
package com.dev.merchsquare.merchsteemapp.discoverproductpage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The discover-product page lists the posts about one product. */
@RunWith(RobolectricTestRunner::class)
class DiscoverProductActivityTest {

    @Test
    fun postsAboutTheProductAreListedAndTheBrandOpensASearch() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val intent = Intent().putExtra("id", "B0HYDRA001").putExtra("name", "Hydra Serum").putExtra("brand", "GlowLab")
            .putExtra("link", "https://www.amazon.com/dp/B0HYDRA001").putExtra("image", "/images/prod_hydra.jpg").putExtra("retailer", "Amazon")
        val activity = Robolectric.buildActivity(DiscoverProductActivity::class.java, intent).setup().get()
        val posts = activity.findViewById<RecyclerView>(R.id.rv_product_morePost)
        // The post list's adapter is set only after the server answers, so the test polls for it
        // before counting.
        awaitUntil { posts.adapter != null }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_prod_discover).visibility)
        // Two posts on the server are about this product, and the list shows exactly those.
        assertEquals(2, posts.adapter!!.itemCount)
        assertEquals("Hydra Serum", activity.findViewById<TextView>(R.id.txt_product_name).text.toString())
        // The product thumbnail view stays hidden even though an image path is passed in the
        // intent.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.img_product_thumbnail).visibility)

        activity.findViewById<TextView>(R.id.txt_product_brand).performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, search.component!!.className)
        // The brand is passed to the search screen as its "categoryName" extra.
        assertEquals("GlowLab", search.getStringExtra("categoryName"))
    }
}
