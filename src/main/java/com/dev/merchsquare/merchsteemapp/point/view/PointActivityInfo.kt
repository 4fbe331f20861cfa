package com.dev.merchsquare.merchsteemapp.point.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPointInfoBinding

/**
 * An info screen whose only action is the close button.
 */
class PointActivityInfo : AppCompatActivity() {

    lateinit var binding: ActivityPointInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_info)
        // binding is assigned on the line above, so its toolbar back button can be used here.
        binding.btnToolbarBack.setOnClickListener { finish() }
    }
}
