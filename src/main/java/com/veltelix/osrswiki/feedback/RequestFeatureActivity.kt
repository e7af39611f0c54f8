/*
 * Fills in the shared form with index 1, the "enhancement" label and the request title. Here
 * submit maps to listener code 1 and cancel to 0, the reverse of the report form. The
 * RequestFeatureBinding is returned where the base class expects a ReportIssueBinding.
 */
package com.veltelix.osrswiki.feedback

import android.view.View
import app.screens.RequestFeatureClickListener
import app.common.RequestFeatureBinding
import app.screens.RequestFeatureCompanion
import com.veltelix.osrswiki.R

/** The form that requests a feature. */
class RequestFeatureActivity : FeedbackFormActivity(1, "enhancement", R.string.feedback_request_feature) {
    lateinit var binding: RequestFeatureBinding

    override fun inflateBinding(): RequestFeatureBinding = RequestFeatureBinding.inflate(layoutInflater).also { binding = it }

    override fun formClick(submit: Boolean): View.OnClickListener = RequestFeatureClickListener(this, if (submit) 1 else 0)

    companion object Companions {
        @JvmField
        val Companion = RequestFeatureCompanion()
    }
}
