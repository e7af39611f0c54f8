/*
 * Fills in the shared form with index 0, the "bug" label and the report title. The inflated
 * binding is also kept in binding, and submit maps to listener code 0, cancel to 1.
 */
package com.veltelix.osrswiki.feedback

import android.view.View
import app.common.ReportIssueBinding
import app.screens.ReportIssueClickListener
import app.screens.Marker
import com.veltelix.osrswiki.R

/** The form that reports an issue. */
class ReportIssueActivity : FeedbackFormActivity(0, "bug", R.string.feedback_report_issue) {
    lateinit var binding: ReportIssueBinding

    override fun inflateBinding(): ReportIssueBinding = ReportIssueBinding.inflate(layoutInflater).also { binding = it }

    override fun formClick(submit: Boolean): View.OnClickListener = ReportIssueClickListener(this, if (submit) 0 else 1)

    companion object Companions {
        @JvmField
        val Companion = Marker()
    }
}
