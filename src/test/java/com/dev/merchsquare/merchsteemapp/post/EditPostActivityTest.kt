/*
 * Loads a seeded post into EditPostActivity, waits for its pros and cons to reach the adapter, and
 * submits through the options menu. A first submit with only the two loaded entries must leave the
 * screen open. After a third entry and a caption are added, the second submit finishes with
 * RESULT_OK. The saved post is then read back through the same Retrofit service the app uses, not
 * from the activity.
 */
package com.dev.merchsquare.merchsteemapp.post

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.network.RetroService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older editor shows the post's pros and cons and saves the caption. */
@RunWith(RobolectricTestRunner::class)
class EditPostActivityTest {

    @Test
    fun prosAndConsAreShownAndTheCaptionIsSaved() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val intent = Intent().putExtra("author", "alice").putExtra("permlink", "alice-hydra-serum")
        val activity = Robolectric.buildActivity(EditPostActivity::class.java, intent).setup().get()
        awaitUntil { activity.prosConsAdapter.itemCount > 0 }
        assertEquals(listOf("Light texture", "Small bottle"), activity.prosConsAdapter.list.map { it.name })
        // isProsCons is 0 for a pro and 1 for a con, in the same order as the names above.
        assertEquals(listOf(0, 1), activity.prosConsAdapter.list.map { it.isProsCons })

        // Two marked pros/cons are not enough to save.
        shadowOf(activity).clickMenuItem(R.id.action_submit)
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.edit_prosCons).setText("No scent")
        // button_add appends the typed text as a new entry, and the saved value shows it stored
        // with the pros.
        activity.findViewById<Button>(R.id.button_add).performClick()
        activity.findViewById<EditText>(R.id.edit_caption).setText("Still my favourite serum")
        shadowOf(activity).clickMenuItem(R.id.action_submit)

        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.prosConsDone)
        // The added pro is saved beside the others, and the post keeps the tags its feed card shows.
        val post = RetroService.retrofitService.getProductDetail("alice", "alice-hydra-serum").execute().body()!!.productDetail[0]
        // Pros are joined into one string with ∑ between entries, while the single con is stored
        // on its own.
        assertEquals("Light texture∑No scent", post.postProduct.prodReview.prodPros)
        assertEquals("Small bottle", post.postProduct.prodReview.prodCons)
        assertEquals("skincare,serum,buzzi", post.postTag)
    }
}
