/*
 * Runs a two-field feedback form and sends it as a labelled issue. A subclass supplies the layout
 * binding and the submit and cancel listeners. onCreate wires the toolbar, inset padding, text
 * watchers, buttons and a back handler that asks before dropping typed text, then runs
 * validateForm once so submit starts disabled. submit rechecks the form, builds a request from the
 * trimmed fields and the label, and sends it in a coroutine tied to the activity. It then shows
 * either the service's message or a failure text.
 */
package com.veltelix.osrswiki.feedback

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.common.ReportIssueBinding
import app.db.ServiceProvider
import app.offline.loader.FeedbackApi
import app.screens.DialogConfirmListener
import app.screens.SearchTextWatcher
import app.screens.SheetStateAndInsetsListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltelix.osrswiki.R
import com.veltelix.osrswiki.network.FeedbackWorkerIssueRequest
import kotlinx.coroutines.launch

/**
 * The issue report and feature request forms: [field] is their index in app.screens' shared listeners
 * (0 report, 1 request), [label] the label their issues carry.
 */
abstract class FeedbackFormActivity(private val field: Int, private val label: String, private val titleRes: Int) : h.j() {
    protected abstract fun inflateBinding(): ReportIssueBinding

    /** The form's own click listener (app.screens) for its submit button, or for its cancel button, which backs out. */
    protected abstract fun formClick(submit: Boolean): View.OnClickListener

    /**
     * Set first thing in onCreate; validateForm or submit called before that would hit an
     * uninitialized lateinit.
     */
    private lateinit var form: ReportIssueBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = inflateBinding()
        setContentView(form.root)
        setSupportActionBar(form.toolbar)
        supportActionBar?.setTitle(titleRes)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        form.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The padding read here is the layout's own bottom padding, captured before any insets are
        // applied.
        ViewCompat.setOnApplyWindowInsetsListener(form.container, SheetStateAndInsetsListener(form.container.paddingBottom, field, this))
        form.titleInput.addTextChangedListener(SearchTextWatcher(field, this))
        form.descriptionInput.addTextChangedListener(SearchTextWatcher(field, this))
        form.submitButton.setOnClickListener(formClick(true))
        form.cancelButton.setOnClickListener(formClick(false))
        // This callback is enabled from the start and tied to this activity's lifecycle, so it
        // takes every back press. That includes the toolbar's navigation button, which routes
        // through the dispatcher.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Blank means empty or whitespace only, so a form holding just spaces closes
                // without asking. The negative button has no listener and only dismisses the
                // dialog.
                if (form.titleInput.text.isNullOrBlank() && form.descriptionInput.text.isNullOrBlank()) {
                    finish()
                } else {
                    MaterialAlertDialogBuilder(this@FeedbackFormActivity)
                        .setTitle(R.string.feedback_discard_title)
                        .setMessage(R.string.feedback_discard_message)
                        .setPositiveButton(R.string.feedback_discard, DialogConfirmListener(field, this@FeedbackFormActivity))
                        .setNegativeButton(R.string.feedback_keep_editing, null)
                        .show()
                }
            }
        })
        validateForm()
    }

    /** The form may be sent once its title and description are filled; says which one is missing. */
    fun validateForm(): Boolean {
        val titleMissing = form.titleInput.text.isNullOrBlank()
        val descriptionMissing = form.descriptionInput.text.isNullOrBlank()
        // The title error shows only while the title field has focus, so a freshly opened empty
        // form shows none. A missing description never sets error text; it only keeps submit
        // disabled.
        form.titleInput.error = if (titleMissing && form.titleInput.text != null && form.titleInput.hasFocus()) getString(R.string.feedback_title_required) else null
        // For example, title "Crash" with description "  " leaves submit disabled, since blank
        // text counts as missing.
        form.submitButton.isEnabled = !titleMissing && !descriptionMissing
        return form.submitButton.isEnabled
    }

    fun submit() {
        // Rechecks here, so a call made while either field is blank sends nothing.
        if (!validateForm()) {
            return
        }
        val request = FeedbackWorkerIssueRequest(
            form.titleInput.text.toString().trim(),
            form.descriptionInput.text.toString().trim(),
            listOf(label),
        )
        // Stays disabled while the request is in flight, so a second tap cannot send a duplicate.
        // It is enabled again once a result, success or failure, is shown.
        form.submitButton.isEnabled = false
        form.progressBar.visibility = View.VISIBLE
        // lifecycleScope cancels this coroutine if the activity is destroyed before the reply
        // arrives.
        lifecycleScope.launch {
            val message = try {
                // Any Exception, including a failed cast of the provided service, becomes the
                // failure text instead of ending the activity.
                val api = ServiceProvider(9).a() as FeedbackApi
                api.createGithubIssue(request).message
            } catch (e: Exception) {
                getString(R.string.feedback_failed, e.message)
            }
            form.progressBar.visibility = View.GONE
            form.statusText.text = message
            form.statusText.visibility = View.VISIBLE
            form.submitButton.isEnabled = true
        }
    }
}
