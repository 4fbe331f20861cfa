/*
 * Runs the Instagram login inside a WebView and watches its redirects for an authorization code.
 * The code goes to InstagramViewModel, which exchanges it for a token, and the LiveData from
 * getAccessToken brings the JSON result back here. On success it opens InstagramMediaActivity with
 * the user id and token under request code 1. That activity's result, the create_media map and an
 * optional caption, is passed back to this activity's caller.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.viewmodel.InstagramViewModel
import com.dev.merchsquare.merchsteemapp.databinding.ActivityInstagramBinding
import kotlinx.android.synthetic.main.activity_instagram.*
import okhttp3.ResponseBody
import org.json.JSONObject

class InstagramActivity : AppCompatActivity() {
    lateinit var viewModel:InstagramViewModel
    lateinit var binding:ActivityInstagramBinding
    lateinit var access_token: String
    lateinit var user_id: String
    /**
     * Set only when the launching intent has a productInfo extra, so reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productInfo: ProductInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before setContentView, which the next line calls, or Android
        // throws.
        window.requestFeature(Window.FEATURE_PROGRESS)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_instagram)
        viewModel = ViewModelProviders.of(this).get(InstagramViewModel::class.java)
        Constant.setToolBar(this, "Access Your Instagram",true)
        if (intent.hasExtra("productInfo")){
            productInfo = intent.getSerializableExtra("productInfo")as ProductInfo
        }



        webView.webViewClient = MyWebVewClient()
        webView.settings.javaScriptEnabled = true
        webView.setNetworkAvailable(true)
        webView.settings.domStorageEnabled = true
        // Passing true also deletes cached files on disk, so the auth page is fetched from the
        // network.
        webView.clearCache(true)
        webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // newProgress runs from 0 to 100 and drives the progress bar directly.
                binding.progressBar.progress = newProgress
            }
        }

        webView.loadUrl(getString(R.string.insta_auth_url))

        viewModel.getAccessToken().observe(this, Observer<ResponseBody> {

            if (it!=null){
                // string() consumes the body, so the response can be read only once.
                val json = JSONObject(it.string().trim())
                if (json.has("access_token")){
                    access_token = json.getString("access_token")
                    // getString throws JSONException if user_id is absent, even when the JSON has
                    // an access_token.
                    user_id = json.getString("user_id")
                    val intent = Intent(this@InstagramActivity,InstagramMediaActivity::class.java)
                    intent.putExtra("userId",user_id)
                    intent.putExtra("accessToken",access_token)
                    // Request code 1 is the value that onActivityResult checks.
                    startActivityForResult(intent,1)
                }else if (json.has("error_message")){
                    Constant.getCustomToast(this,json.getString("error_message"),true).show()
                    finish()
                } else {
                    Constant.getCustomToast(this,"Oops! Something went wrong. Please try again",true).show()
                    finish()
                }
            }else{
                // A null value means the exchange gave no body, and the activity closes after the
                // toast.
                Constant.getCustomToast(this,"Oops! SampleApp cannot access your instagram profile.",true).show()
                finish()
            }
        })
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            // Home only closes the screen; super still gets the item.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    inner class MyWebVewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // the query part may carry the authorization code, so it is not logged
            Log.e("Returned url: ", "URL:" + url.substringBefore("?"))
            // check if the redirect url carries the authorization code
            if (url.startsWith("https://api.redirect.example/") && url.contains("code")) {
                val parsed =  Uri.parse(url)
                val code = parsed.getQueryParameter("code")
                if (code.isNullOrEmpty().not())
                    viewModel.getInstaAccessToken(code.replace("#_",""))

                // Returning false in both branches lets the WebView go on loading the URL itself.
                return false
            }
            return false
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1){
            if (resultCode == Activity.RESULT_OK){
                // If data is null or lacks create_media, this cast throws, so a RESULT_OK reply
                // must carry the map.
                val map  =  data?.getSerializableExtra("create_media") as HashMap<String,Any>
                val intent = Intent()
                intent.putExtra("create_media",map)
                if (data.hasExtra("caption")){
                    intent.putExtra("caption",data.getStringExtra("caption"))
                }
                // The map and the caption, if there is one, go to this activity's caller
                // unchanged.
                setResult(Activity.RESULT_OK,intent)
                finish()

            }else{
                // Any result other than OK, such as a back press in the media screen, cancels the
                // whole flow.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
