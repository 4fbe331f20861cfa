/*
 * Turns the server's pros/cons reply into items in the owner activity's prosConsAdapter. The reply
 * is first checked for the "serverError" and "dbSyntaxError" markers, each shown as a toast.
 * Otherwise each "content" entry of its "results" array is matched against the review's stored
 * pros and cons. Matches keep type 0 or 1, and stored entries the server did not return are
 * appended at the end. It reads owner.reviewItem and writes owner.prosConsAdapter directly, and
 * RecyclerView adapter updates need the main thread.
 */
package com.dev.merchsquare.merchsteemapp.post

import android.content.Context

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.item.ProsCons

import org.json.JSONException
import org.json.JSONObject

/**
 * 서버에서 가져온 pros/cons 목록을 기존 리뷰의 pros/cons와 비교하여 어댑터에 추가하는 runnable
 * 1. 기존 pros/cons에 있는 항목: 해당 타입(pros=0, cons=1)으로 추가
 * 2. 서버에서 가져오지 않은 기존 pros/cons: 마지막에 해당 타입으로 추가
 */
internal class ProsConsResultRunnable(
    owner: EditPostActivity,
    result: String
) : Runnable {
    /**
     * Activity whose reviewItem is read and whose prosConsAdapter is filled during run.
     */
    private val owner: EditPostActivity
    private val result: String
    override fun run() {
        // 에러 메시지 처리
        when (result) {
            "serverError" -> {
                Dlog.e("!# serverError: {} $result")
                Constant.getCustomToast(
                    this.owner,
                    this.owner.getString(R.string.serverError),
                    true
                )
                    .show()
            }
            else -> if (result.contains("dbSyntaxError")) {
                // Matches the marker anywhere in the text, not only as the whole string.
                Dlog.e("!# dbSyntaxError: {} $result")
                Constant.getCustomToast(
                    this.owner,
                    this.owner.getString(R.string.dbError),
                    true
                )
                    .show()
            } else {
                try {
                    // Throws JSONException if the text is not a JSON object or has no "results"
                    // array; the catch below turns that into the default_error toast.
                    val jsonArray = JSONObject(result).getJSONArray("results")

                    //기존 pros/cons 문자열에서 ProsCons정보 가져오기.
                    Dlog.d("reviewItem.pros :" + owner.reviewItem.pros)
                    Dlog.d("reviewItem.cons :" + owner.reviewItem.cons)
                    val oldPros = ArrayList<String>()
                    var pros: String? = owner.reviewItem.pros
                    // Splitting keeps pieces untrimmed and empty ones, so "a∑ b∑" gives "a", " b"
                    // and "". A single value without the separator is trimmed.
                    if (!pros.isNullOrBlank() && pros.contains("∑")) oldPros.addAll(pros.split("∑")) else if (!pros.isNullOrBlank()) oldPros.add(
                        pros.trim()
                    )
                    val oldCons = ArrayList<String>()
                    var cons: String? = owner.reviewItem.cons
                    if (!cons.isNullOrBlank() && cons.contains("∑")) oldCons.addAll(cons.split("∑")) else if (!cons.isNullOrBlank()) oldCons.add(
                        cons.trim()
                    )
                    for (i in 0 until jsonArray.length()) {

                        // 서버에서 가져온 태그 문자열
                        val newProsCons = jsonArray.getJSONObject(i).getString("content")

                        // 존재하는 pros/cons면 목록에서 지우기. 이후에 지워지지 않고 남은 pros/cons를 추가.
                        if (newProsCons?.isNotEmpty() == true) {
                            // Pros are checked first, so a tag stored in both lists is typed 0 and
                            // only its pros copy is removed, and the cons copy is still appended
                            // later.
                            if (oldPros.contains(newProsCons)) {
                                this.owner.prosConsAdapter.addItem(ProsCons(newProsCons, 0))
                                // remove deletes only the first equal entry, so a tag stored twice
                                // is still appended once more after the loop.
                                oldPros.remove(newProsCons)
                            } else if (oldCons.contains(newProsCons)) {
                                this.owner.prosConsAdapter.addItem(ProsCons(newProsCons, 1))
                                oldCons.remove(newProsCons)
                            } else {
                                // Tags the review did not already have use ProsCons's one-argument
                                // constructor instead of an explicit 0 or 1.
                                this.owner.prosConsAdapter.addItem(ProsCons(newProsCons))
                            }
                        }
                    }
                    // Leftover entries come after all server tags, pros before cons. For example,
                    // stored pros "a∑b" with server tags "b" and "c" give b (0), c, then a (0).
                    for (i in oldPros.indices) {
                        this.owner.prosConsAdapter.addItem(ProsCons(oldPros[i], 0))
                    }
                    for (i in oldCons.indices) {
                        this.owner.prosConsAdapter.addItem(ProsCons(oldCons[i], 1))
                    }
                    // A single refresh follows all addItem calls, so the rows stay unchanged until
                    // the whole reply is processed.
                    this.owner.prosConsAdapter.notifyDataSetChanged()
                } catch (e: JSONException) {
                    Dlog.e("!# JSONException:{} $e")
                    Constant.getCustomToast(
                        this.owner,
                        this.owner.getString(R.string.default_error),
                        true
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Copies the constructor arguments into the private fields that run reads.
     */
    init {
        this.owner = owner
        this.result = result
    }
}
