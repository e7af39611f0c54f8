package com.veltelix.osrswiki.feedback

import app.common.ReportIssueBinding
import app.screens.Marker
import com.veltelix.osrswiki.R

/** The form that reports an issue. */
class ReportIssueActivity : FeedbackFormActivity(0, "bug", R.string.feedback_report_issue) {
    lateinit var binding: ReportIssueBinding

    override fun inflateBinding(): ReportIssueBinding = ReportIssueBinding.inflate(layoutInflater).also { binding = it }

    companion object Companions {
        @JvmField
        val Companion = Marker()
    }
}
