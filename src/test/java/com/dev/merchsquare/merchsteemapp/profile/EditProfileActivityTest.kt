/*
 * Drives the profile editor from a ProfileItem that open() passes under the "profile" extra. Text
 * fields, the photo crop result and the interest editor's result are fed in, and then submit is
 * pressed. The save test follows the data to the server's member record, UserInfo, a rebuilt
 * MyProfileActivity and the image file the server serves. The other two tests stay on the editor
 * itself. Each test signs a member in before calling open().
 */
package com.dev.merchsquare.merchsteemapp.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.GridView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem
import com.dev.merchsquare.merchsteemapp.profile.item.ProfileItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /**
     * The profile starts with two interests and an empty second list; takesTheEditedInterests
     * replaces those two with three.
     */
    private fun open(): EditProfileActivity {
        val profile = ProfileItem("edna", "Edna", "Bio of edna",
            arrayListOf(InterestItem("Beauty", ""), InterestItem("Food", "")), ArrayList<InterestItem>(), "")
        return Robolectric.buildActivity(EditProfileActivity::class.java, Intent().putExtra("profile", profile)).setup().get()
    }

    /** A new bio, name and cropped photo are saved on the server, then my profile opens again. */
    @Test fun savesNameAndBio() {
        val m = AccountTestSupport.member("edna")
        AccountTestSupport.signIn(m)
        val activity = open()
        activity.findViewById<EditText>(R.id.editText_bio).setText("Loves serums")
        activity.findViewById<EditText>(R.id.editText_name).setText("Edna Park")
        // Tapping change-photo starts a crop screen for a result; the test answers it itself with
        // a temp file's Uri under the cropper library's result key.
        activity.findViewById<android.view.View>(R.id.text_changePhoto).performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        // Draining this entry makes the later nextStartedActivity return the profile screen
        // started after saving, not this crop start.
        shadowOf(activity).nextStartedActivity   // the same start is also logged as a plain start
        val photo = java.io.File.createTempFile("edna", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra("com.theartofdev.edmodo.cropper.RESULT_URI", Uri.fromFile(photo)))

        shadowOf(activity).clickMenuItem(R.id.action_submit)
        // The save goes through the server first, so the test polls until a new activity start is
        // logged.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MyProfileActivity::class.java.name, next.component!!.className)
        // Masking with CLEAR_TOP compares only that flag, so other flags set on the intent don't
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertEquals("Loves serums", m.memb_bio)
        assertEquals("Edna Park", m.memb_fname)
        // Only the end of the image path is checked: the member name plus .jpg, whatever folder
        // comes before it.
        assertTrue(m.memb_image, m.memb_image.endsWith("/edna.jpg"))
        assertTrue(UserInfo.getUserImageUrl().endsWith("/edna.jpg"))

        // my profile, opened again, shows what was saved
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, next).setup().get()
        assertEquals("Edna Park", profile.binding.textUserName.text.toString())
        assertEquals("Loves serums", profile.binding.textCaption.text.toString())
        // the photo is served at the address follow lists and cards load it from
        val url = Constant.host("https://api.sample-host.example/MerchApp/Assets/images/profile/") + "edna.jpg"
        // A plain OkHttp GET fetches the saved photo and checks that the three bytes written to
        // the temp file came back unchanged.
        val reply = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute()
        assertEquals(200, reply.code())
        assertArrayEquals(byteArrayOf(1, 2, 3), reply.body()!!.bytes())
    }

    /** The bio takes the 300 characters its counter counts down from, no more. */
    @Test fun bioStopsAt300Characters() {
        AccountTestSupport.signIn(AccountTestSupport.member("elle"))
        val activity = open()
        val bio = activity.findViewById<EditText>(R.id.editText_bio)
        // 301 characters are set and the field keeps only the first 300; with the limit reached,
        // the counter label shows the edittext_done string.
        bio.setText("a".repeat(301))
        assertEquals(300, bio.text.length)
        assertEquals(activity.getString(R.string.edittext_done),
            activity.findViewById<android.widget.TextView>(R.id.text_captionLimit).text.toString())
    }

    /** The interests edited on EditInterestActivity come back as InterestItems and fill the grid. */
    @Test fun takesTheEditedInterests() {
        AccountTestSupport.signIn(AccountTestSupport.member("eliot"))
        val activity = open()
        // Opening the interest editor is a start for result. The test checks its target and
        // replies with three InterestItems under "result", the key EditInterestActivity also uses
        // for its answer.
        activity.findViewById<android.view.View>(R.id.text_editMyInterest).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditInterestActivity::class.java.name, request.intent.component!!.className)

        val edited = arrayListOf(InterestItem("Baby", ""), InterestItem("Tech", ""), InterestItem("Home", ""))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("result", edited))
        // The grid count moves from the two interests open() passed in to the three returned.
        assertEquals(3, activity.findViewById<GridView>(R.id.grid_myFavoriteInterest).adapter.count)
    }
}
