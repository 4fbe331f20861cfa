// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.usermgmt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.auth.Session;

/** The Kakao login button: a click asks the current session to open. */
public class LoginButton extends FrameLayout {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> Session.getCurrentSession().open());
    }
}
