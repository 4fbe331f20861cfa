/*
 * Base for fragments whose layouts use data binding. onCreateView inflates the subclass's layout
 * without attaching it, stores the binding, then runs three subclass hooks before returning the
 * root.
 */
package com.dev.merchsquare.merchsteemapp.feed.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.BaseViewModel

abstract class BaseViewFragment<T : ViewDataBinding, R : BaseViewModel> : Fragment() {
    lateinit var viewDataBinding: T

    abstract val viewModel: R
    @LayoutRes
    abstract fun getLayoutResourceId(): Int

    abstract fun initStartView(view: View)

    abstract fun initDataBinding()

    abstract fun initAfterBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        val view = viewDataBinding.root

        // The hooks always run in this order, and the binding is already set, so any of them may
        // use viewDataBinding.
        initStartView(view)
        initDataBinding()
        initAfterBinding()
        return view
    }
}
