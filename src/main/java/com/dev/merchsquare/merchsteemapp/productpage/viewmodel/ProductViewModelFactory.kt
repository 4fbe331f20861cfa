/*
 * Builds ProductViewModel with the stored author and permlink for ViewModelProvider, which cannot
 * pass constructor arguments itself; any other requested class throws IllegalArgumentException.
 */
package com.dev.merchsquare.merchsteemapp.productpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProductViewModelFactory(
    private val author: String,
    private val permlink: String

) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProductViewModel::class.java)) {
            return ProductViewModel(author, permlink) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
