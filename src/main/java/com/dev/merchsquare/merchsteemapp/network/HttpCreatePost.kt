package com.dev.merchsquare.merchsteemapp.network

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.widget.Toast
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.SelectMediaAndProductActivity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Publishes a post: values (product, review, member) and the post's text go as multipart fields,
 * with its photos ("post_img1[]") or its video ("post_video") and cover ("video_thumbnail"). On a
 * "create_post_success" reply (JSON with the new post's post_author and post_permlink) the compose
 * hub is reopened with author and permlink, and it shows the post in the author's feed.
 */
class HttpCreatePost(
    private val activity: Activity,
    private val path: String,
    private val values: HashMap<String, Any?>,
    private val postInfo: PostInfo
) : AsyncTask<Void, Void, String>() {

    override fun doInBackground(vararg params: Void?): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in values) body.addFormDataPart(key, value?.toString() ?: "")
        body.addFormDataPart("post_author", postInfo.authorString)
            .addFormDataPart("post_title", postInfo.title)
            .addFormDataPart("post_body", postInfo.content)
            .addFormDataPart("post_tag", postInfo.tags.joinToString(","))
        if (postInfo.isVideo) {
            addFile(body, "post_video", postInfo.videoPath, "video/*")
            addFile(body, "video_thumbnail", postInfo.video_thumbnail_path, "image/*")
        } else {
            for (image in postInfo.imageTempUriArr) addFile(body, "post_img1[]", image, "image/*")
        }
        return httpText(path, body.build())
    }

    private fun addFile(body: MultipartBody.Builder, name: String, path: String, type: String) {
        val file = File(path)
        body.addFormDataPart(name, file.name, RequestBody.create(MediaType.parse(type), file))
    }

    override fun onPostExecute(result: String) {
        val reply = try { JSONObject(result) } catch (e: JSONException) { JSONObject() }
        if (reply.optString("result") != "create_post_success") {
            Toast.makeText(activity, "Couldn't upload the post. Please try again", Toast.LENGTH_SHORT).show()
            return
        }
        activity.startActivity(Intent(activity, SelectMediaAndProductActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("author", reply.optString("post_author"))
            .putExtra("permlink", reply.optString("post_permlink")))
        activity.finish()
    }
}
