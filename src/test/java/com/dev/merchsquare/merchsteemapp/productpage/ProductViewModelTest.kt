/*
 * Checks that ProductViewModel starts loading as soon as it is built from an author and a
 * permlink. It publishes the post, the external store lookup and two related-post lists as
 * separate LiveData values. Because these arrive independently, the first test waits for loaded
 * and for both lists. The second test shows that a missing post still sets loaded but leaves
 * productItem null.
 */
package com.dev.merchsquare.merchsteemapp.productpage

import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.productpage.viewmodel.ProductViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product page data: the post's product, the Amazon lookup and the related lists. */
@RunWith(RobolectricTestRunner::class)
class ProductViewModelTest {

    @Test
    fun anAmazonProductIsLookedUpWithItsRelatedPosts() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val vm = ProductViewModel("alice", "alice-hydra-serum")
        // All three conditions are awaited because the related lists are separate LiveData values
        // that may fill after loaded.
        awaitUntil { vm.loaded.value == true && vm.morePosts.value != null && vm.similarPosts.value != null }

        assertEquals("Hydra Serum", vm.productItem.value!!.postProduct.prodName)
        assertEquals(true, vm.isAmazonItem.value)
        assertEquals("GlowLab", vm.amazonItem.value!!.attributes.prodBrand)
        // The link is only checked for the item's ID, so the rest of its format can change without
        // failing the test.
        assertTrue(vm.prodLink.value!!.contains("B0HYDRA001"))
        // The other review of the same serum.
        assertEquals(listOf("erin-hydra-serum"), vm.morePosts.value!!.map { it.postPermlink })
        // Other posts of its category (in this region).
        val similar = vm.similarPosts.value!!.map { it.postPermlink }
        // Passing the list as the message shows its contents if the check fails. The post itself
        // must not appear among its own similar posts.
        assertTrue(similar.toString(), similar.contains("erin-hydra-serum") && !similar.contains("alice-hydra-serum"))
    }

    @Test
    fun aPostThatIsGoneLoadsNoProduct() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val vm = ProductViewModel("alice", "alice-no-such-post")
        awaitUntil { vm.loaded.value == true }
        assertEquals(null, vm.productItem.value)
    }
}
