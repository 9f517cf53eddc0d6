/*
 * Bottom sheet that completes a chapter report from its arguments and the form. On submit it reads
 * the report passed to newInstance, fills in the checked reason type and the typed reason, and
 * hands it to ReportPresenter. On success the message is shown and the sheet closes; loading and
 * errors use the base dialogs.
 */
package com.lanrevel.features.reader.reader_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrevel.base.BaseBottomSheetDialogFragment
import com.lanrevel.common.data.model.other.ChapterReport
import com.lanrevel.databinding.FragmentReaderReportBinding
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

/**
 * Reports the chapter shown in the reader: a reason type (the radio buttons carry it as their
 * tag), a reason text, submit.
 */
class ReportFragment : BaseBottomSheetDialogFragment<FragmentReaderReportBinding>(), ReportMvpView {

    companion object {
        const val TAG = "ReportFragment"

        fun newInstance(chapterReport: ChapterReport) = ReportFragment().apply {
            // The report is passed as a Serializable argument and read back on each submit.
            arguments = Bundle().apply { putSerializable(ChapterReport.KEY, chapterReport) }
        }
    }

    @Inject
    lateinit var presenter: ReportPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReaderReportBinding
        get() = FragmentReaderReportBinding::inflate

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSubmit.setOnClickListener {
            val chapterReport = requireArguments().getSerializable(ChapterReport.KEY) as ChapterReport
            // With no button checked the id is -1, findViewById finds nothing, and the type
            // becomes an empty string; a checked button without a tag also gives an empty type.
            chapterReport.type = binding.radioGroup.findViewById<View>(binding.radioGroup.checkedRadioButtonId)?.tag?.toString() ?: ""
            chapterReport.reason = binding.editReason.text.toString()
            presenter.report(chapterReport)
        }
    }

    override fun showSuccessMessage(message: String) {
        showDialogMessage(message)
        // The sheet closes right after asking for the message dialog; failures leave it open for
        // another try.
        dismiss()
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }
}
