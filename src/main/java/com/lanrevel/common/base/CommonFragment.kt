/*
 * A plain fragment base that runs attachComponent and then attachView in onCreate, and keeps its
 * view binding only between onCreateView and onDestroyView. In onDestroy it always detaches the
 * presenter, and detaches the component only outside configuration changes. Keyboard hiding is
 * wired to the root view. Dialog helpers show messages, errors and a reused progress dialog, and
 * those built with requireContext need the fragment to be attached.
 */
package com.lanrevel.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.SweetDialogFactory
import cn.pedant.SweetAlert.SweetAlertDialog

abstract class CommonFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Reading this outside the view lifecycle, for example inside attachView, finds _binding still
     * null.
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
        _binding = bindingInflater.invoke(inflater, container, false)
        // requireNotNull throws at once if the inflater lambda gave back null, instead of failing
        // later on first use of binding.
        return requireNotNull(_binding).root
    }

    override fun onDestroy() {
        // The component is kept across a configuration change of the host activity. The presenter
        // is detached either way.
        if (!requireActivity().isChangingConfigurations) {
            detachComponent()
        }

        detachPresenter()

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fragments on the back stack lose their view but stay alive, so the binding is released
        // here rather than in onDestroy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 点击页面中除了EditText以外的任何地方，都会隐藏键盘
        Helpers.hideKeyboardOnTouchOutsideEditText(view) // 这里传入的是 Fragment 的根视图
    }

    fun showDialogError(throwable: Throwable) {
        // A throwable with no message gives an error dialog with empty text.
        SweetDialogFactory.createErrorDialog(requireContext(), throwable.message ?: "", listener = null).show()
    }

    // 创建进度对话框
    fun showDialogLoading(show: Boolean) {
        // Without a context the call does nothing, so a detached fragment never builds or touches
        // the progress dialog.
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
