/*
 * A bottom sheet base with the same hooks as the activity base. attachComponent and attachView run
 * in onCreate, before any view exists. The binding follows the fragment's view lifecycle instead,
 * inflated in onCreateView and dropped in onDestroyView. The dialog helpers call requireContext,
 * so they must be called while the fragment is attached.
 */
package com.lanrevel.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.SweetDialogFactory
import cn.pedant.SweetAlert.SweetAlertDialog

abstract class CommonBottomSheetDialogFragment<VB: ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * May only be read between onCreateView and onDestroyView. attachView runs earlier, so the
     * binding is not available inside it.
     */
    protected val binding: VB
        get() = _binding as VB

    private var progressDialog: SweetAlertDialog? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    fun showDialogMessage(msg: String) {
        SweetDialogFactory.createDialog(requireContext(), msg, null).show()
    }

    fun showDialogMessage(@StringRes msgRes: Int) {
        SweetDialogFactory.createDialog(requireContext(), msgRes, null).show()
    }

    /**
     * Tells the hosting activity that this dialog closed, but only if the activity implements
     * OnDismissListener. Otherwise nothing happens.
     */
    fun callOnDismissListener() {
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化注入器
        attachComponent(savedInstanceState)

        // 初始化 Presenter 并设置当前 View
        attachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroy() {
        // Same rule as the activity base: the component is kept across a configuration change of
        // the host activity.
        if (!requireActivity().isChangingConfigurations) {
            detachComponent()
        }

        detachPresenter()

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here rather than in
        // onDestroy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 点击对话框中除了EditText以外的任何地方，都会隐藏键盘
        Helpers.hideKeyboardOnTouchOutsideEditText(view) // 这里传入的是 BottomSheetDialogFragment 的根视图
    }

    fun showDialogError(throwable: Throwable) {
        SweetDialogFactory.createErrorDialog(requireContext(), throwable.message ?: "", listener = null).show()
    }

    // 创建进度对话框
    fun showDialogLoading(show: Boolean) {
        // Without a context the call does nothing, so a detached fragment neither creates nor
        // touches the progress dialog.
        context?.let {
            if (progressDialog == null) {
                progressDialog = SweetDialogFactory.createProgressDialog(it)
            }
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    protected abstract fun attachComponent(savedInstanceState: Bundle?)
    protected abstract fun attachView()
    protected abstract fun detachPresenter()
    protected abstract fun detachComponent()
}
