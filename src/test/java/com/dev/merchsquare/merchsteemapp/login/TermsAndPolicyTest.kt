/*
 * Checks two static legal screens under Robolectric: the terms screen's body text carries a
 * clickable span that starts an external view intent, and both the terms and policy screens take
 * their toolbar title from a string resource.
 */
package com.dev.merchsquare.merchsteemapp.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dev.merchsquare.merchsteemapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsAndPolicyTest {

    /** The terms page links its last "here" to the affiliate disclosure; the policy page has its title. */
    @Test fun termsLinkAndPolicyTitle() {
        val terms = Robolectric.buildActivity(TermsOfServiceActivity::class.java).setup().get()
        val text = terms.findViewById<TextView>(R.id.text_25)
        // single() fails the test if the text holds no ClickableSpan or more than one, so adding a
        // second link to this text view would break the test here.
        val span = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()
        span.onClick(text)
        // Clicking the span only records the start in Robolectric's shadow. nextStartedActivity
        // takes that record off the queue, and it is null if onClick started nothing.
        val link = shadowOf(terms).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://www.viglink.com/legal/disclosures/for-users/", link.dataString)
        assertEquals(terms.getString(R.string.terms_of_services), terms.findViewById<TextView>(R.id.toolbar_title).text.toString())

        val policy = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        assertEquals(policy.getString(R.string.privacy_policy), policy.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
