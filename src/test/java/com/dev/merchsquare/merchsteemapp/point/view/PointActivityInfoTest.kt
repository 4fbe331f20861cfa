package com.dev.merchsquare.merchsteemapp.point.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointActivityInfoTest {

    /** I3: the explainer closes from its toolbar back button. */
    @Test fun backButtonCloses() {
        val activity = Robolectric.buildActivity(PointActivityInfo::class.java).setup().get()
        activity.binding.btnToolbarBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
