package com.dev.merchsquare.merchsteemapp.network

import android.content.Context
import android.os.AsyncTask

/**
 * Loads the category list: {"results":[{cate_name, cate_pname, cate_id, cate_pid, cate_depth}]}.
 * The result is "" when the request fails.
 */
open class HTTPGetCategory(context: Context) : AsyncTask<Void, Void, String>() {

    override fun doInBackground(vararg params: Void?): String = httpText("web/getCategory.php")
}
