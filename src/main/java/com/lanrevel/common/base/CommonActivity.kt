/*
 * An activity base that inflates its view binding in onCreate, then calls the subclass hooks
 * attachComponent and attachView in that order, and undoes them in onDestroy. It also gives
 * subclasses message, error and progress dialogs built by SweetDialogFactory, an action bar back
 * button, and a way to swap fragments into a container.
 */
package com.lanrevel.common.base

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.SweetDialogFactory

abstract class CommonActivity<VB: ViewBinding> : AppCompatActivity() {

    private var _binding: VB? = null
    /**
     * Only valid from the start of onCreate until the end of onDestroy, where _binding is set to
     * null as the last step.
     */
    protected val binding: VB
        get() = _binding as VB

    var progressDialog: Dialog? = null

    abstract val bindingInflater: (LayoutInflater) -> VB

    fun showDialogMessage(msg: String) {
        SweetDialogFactory.createDialog(this, msg, null).show()
    }

    fun showDialogMessage(@StringRes msgRes: Int) {
        SweetDialogFactory.createDialog(this, msgRes, null).show()
    }

    val disposable = CompositeDisposable()

    open fun hideKeyboardOnTouchOutsideEditText() {
        val rootView = findViewById<View>(android.R.id.content) // 找到根视图
        Helpers.hideKeyboardOnTouchOutsideEditText(rootView!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before the hooks run, so attachView
        // can already reach the views.
        _binding = bindingInflater.invoke(layoutInflater) // 使用传入的 lambda 初始化
        setContentView(requireNotNull(_binding).root)

        // 初始化注入器
        attachComponent(savedInstanceState)

        // 初始化 Presenter 并设置当前 View
        attachView()

        // 隐藏键盘，当点击可编辑文本框外部时
        hideKeyboardOnTouchOutsideEditText()
    }

    override fun onDestroy() {
        // The component is detached only when this destroy is not part of a configuration change
        // such as rotation, while the presenter is detached in both cases.
        if (!isChangingConfigurations) {
            detachComponent()
        }

        detachPresenter()

        // Clears only the subscriptions this activity added. A presenter's own disposable is
        // cleared by its detachView.
        disposable.clear()
        super.onDestroy()
        _binding = null
    }

    // 返回按钮关闭当前页面
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the home press as handled once finish has been called.
        return true
    }

    fun putToContainer(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment).commit()
    }

    fun showButtonBack() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    fun showDialogError(throwable: Throwable) {
        // A throwable with no message gives an error dialog with empty text.
        SweetDialogFactory.createErrorDialog(this, throwable.message ?: "", listener = null).show()
    }

    // 创建进度对话框
    open fun showDialogLoading(show: Boolean) {
        // The progress dialog is built once on first use and reused for every later show or hide
        // call.
        if (progressDialog == null) {
            progressDialog = SweetDialogFactory.createProgressDialog(this)
        }
        if (show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    protected abstract fun attachComponent(savedInstanceState: Bundle?)
    protected abstract fun attachView()
    protected abstract fun detachPresenter()
    protected abstract fun detachComponent()
}
