/*
 * Supplies EditReviewViewModel to ViewModelProvider with the author and permlink it holds, since
 * that ViewModel has no no-argument constructor.
 */
package com.dev.merchsquare.merchsteemapp.createPost.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditReviewViewModelFactory(
    private val author: String,
    private val permlink: String

) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also true when the requested class is a supertype such as ViewModel. Any other class
        // throws.
        if (modelClass.isAssignableFrom(EditReviewViewModel::class.java)) {
            return EditReviewViewModel(author, permlink) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
