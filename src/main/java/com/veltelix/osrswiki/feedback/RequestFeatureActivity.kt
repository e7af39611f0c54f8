package com.veltelix.osrswiki.feedback

import app.common.ReportIssueBinding
import app.common.RequestFeatureBinding
import app.screens.RequestFeatureCompanion
import com.veltelix.osrswiki.R

/** The form that requests a feature. */
class RequestFeatureActivity : FeedbackFormActivity(1, "enhancement", R.string.feedback_request_feature) {
    lateinit var binding: RequestFeatureBinding

    override fun inflateBinding(): ReportIssueBinding = RequestFeatureBinding.inflate(layoutInflater).also { binding = it }

    companion object Companions {
        @JvmField
        val Companion = RequestFeatureCompanion()
    }
}
