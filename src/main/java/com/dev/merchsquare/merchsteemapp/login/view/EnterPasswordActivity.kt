/*
 * Collects the account password during sign-up. A text watcher enables the continue button only
 * when the field holds at least 8 characters. Tapping the button sends an analytics event, stores
 * the typed password in UserInfo and opens EnterPhoneActivity. The toolbar home action closes the
 * screen.
 */
package com.dev.merchsquare.merchsteemapp.login.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEnterPasswordBinding
import com.dev.merchsquare.merchsteemapp.login.EnterPhoneActivity

class EnterPasswordActivity : AppCompatActivity() {
    lateinit var binding : ActivityEnterPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_password)
        Constant.setToolBar(this,"",true)

        binding.passwordNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The analytics event carries one entry whose key repeats the event name and whose
                // value describes the tap.
                var map:MutableMap<String, Any>  = java.util.HashMap()
                map?.put("Register_PW_Complete","Cllick on continue button in create a password section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext,"Register_PW_Complete",map)

                // The password is stored before the next screen starts. finish() is not called, so
                // this screen stays on the back stack and the user can return to it.
                UserInfo.setUserPassword(binding.password.text.toString())
                val intent = Intent(this@EnterPasswordActivity, EnterPhoneActivity::class.java)
                startActivity(intent)

                Dlog.d("UserName: "+UserInfo.getUserName())
                Dlog.d("UserEmail: "+UserInfo.getUserEmail())
            }
        })


        binding.password.addTextChangedListener( object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The button is enabled only from 8 characters up. For example, 7 characters gives a
            // disabled grey button, and 8 characters gives an enabled dark one.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!=null) {
                    if (s.length < 8) {
                        binding.passwordNext.isEnabled = false
                        binding.passwordNext.background = getDrawable(R.drawable.ic_primary_default_grey400)
                    } else {
                        binding.passwordNext.isEnabled = true
                        binding.passwordNext.background = getDrawable(R.drawable.ic_primary_default_dark)
                    }
                } else  {
                    binding.passwordNext.isEnabled = false
                    binding.passwordNext.background = getDrawable(R.drawable.ic_primary_default_grey400)
                }


            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * The home arrow only closes this screen. The super result is returned for every item,
     * including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> { finish() }
        }
        return super.onOptionsItemSelected(item)
    }
}
