/*
 * Holds one CompositeDisposable that subclasses share for their Rx subscriptions. onCleared clears
 * it and leaves it reusable, while letDispose disposes it for good, after which RxJava disposes
 * any newly added subscription at once.
 */
package com.dev.merchsquare.merchsteemapp.feed.viewmodel

import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.Dlog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {


    private  val compositeDisposable = CompositeDisposable()
    fun addDisposable(disposable: Disposable){

        // The logged size is taken before this disposable is added.
        Dlog.d("@@@@@ disposable size : ${compositeDisposable.size()}" +" @@@@@@@")
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable?.clear()
        super.onCleared()
        Dlog.e("@@@@@ onCleard ~!!! disposable size : ${compositeDisposable.size()}" +" @@@@@@@")
    }

    fun letDispose(){
        if(!compositeDisposable.isDisposed)
        {
            compositeDisposable.dispose()
        }

        Dlog.e("******** letDispose() *********")
    }
}
