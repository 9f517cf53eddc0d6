/*
 * A full-screen dialog fragment base with the same hooks and binding lifecycle as the other
 * fragment bases. onStart stretches the dialog window to the whole screen, with a transparent
 * background and a layout that resizes for the keyboard. onViewCreated then adds a close button
 * that hangs half outside the top-right corner of a RelativeLayout container. The container's
 * padding leaves room for the button, and clipping is turned off so its outer half stays visible.
 */
package com.lanrevel.common.base

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.lanrevel.common.R
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.SweetDialogFactory
import cn.pedant.SweetAlert.SweetAlertDialog

abstract class CommonDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {
  private var _binding: VB? = null
  protected val binding: VB
    get() = _binding as VB
  private var progressDialog: SweetAlertDialog? = null

  abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

  /**
   * Subclasses can return an inner RelativeLayout to hold the close button. Null means the
   * fragment's root view is used.
   */
  open val containerView: View?
    get() = null

  /**
   * Read from resources on each access, so it is only usable while the fragment is attached.
   */
  private val closeButtonSize: Int get() = resources.getDimensionPixelSize(R.dimen.close_button_size)

  /**
   * Half the button size on every side. If close_button_size resolves to 48 px this is 24 px,
   * which setDialogPadding then triples on the top and bottom.
   */
  open val dialogPadding: Rect get() {
    val halfSize = closeButtonSize / 2
    return Rect(halfSize, halfSize, halfSize, halfSize)
  }

  fun showDialogMessage(msg: String) {
    SweetDialogFactory.createDialog(requireContext(), msg, null).show()
  }

  fun showDialogMessage(@StringRes msgRes: Int) {
    SweetDialogFactory.createDialog(requireContext(), msgRes, null).show()
  }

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
    _binding = bindingInflater.invoke(inflater, container, false)
    return requireNotNull(_binding).root
  }

  override fun onDestroy() {
    if (!requireActivity().isChangingConfigurations) {
      detachComponent()
    }

    detachPresenter()

    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * Runs on every start, so the full-screen window settings are applied again each time the dialog
   * becomes visible.
   */
  override fun onStart() {
    super.onStart()
    dialog?.window?.apply {
      // 设置对话框的宽度和高度为全屏
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

      // 设置透明的窗口背景，防止默认背景影响全屏效果
      setBackgroundDrawable(resources.getDrawable(R.color.transparent))

      // 软键盘弹出时调整布局大小
      setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

      // The status bar color only takes effect once the window draws the system bar backgrounds,
      // which is why the flag is added first.
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      statusBarColor = resources.getColor(R.color.primary)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // 点击对话框中除了EditText以外的任何地方，都会隐藏键盘
    Helpers.hideKeyboardOnTouchOutsideEditText(view) // 这里传入的是自定义 Dialog 的根视图

    // Must run after the view exists, because the button is added to containerView or to the root
    // view.
    prepareCloseButton()
  }

  /**
   * 创建自定义的销毁按钮，并将其添加到布局的右上角
   *
   * 1. **布局选择**：
   *    - 容器视图（containerView，为空时使用根视图）必须是`RelativeLayout`，否则不会添加按钮
   *
   * 2. **背景配置**：
   *    - 为容器设置透明背景，确保图标边框不会被意外切割
   *
   * 3. **内边距**：
   *    - 通过setDialogPadding设置布局的padding，确保图标不会被裁剪
   *
   * 4. **兼容性**：
   *    - setClipToPadding(false) 这里表示：子View可以绘制在padding区域内
   *    - setClipChildren(false)  这里表示：子View可以显示在View的边界之外
   */
  open fun prepareCloseButton() {
    // 创建自定义的销毁按钮
    val closeButton = ImageButton(context).apply {
      setImageResource(R.drawable.ic_dialog_close)
      setBackgroundResource(R.color.transparent)
      scaleType = ImageView.ScaleType.FIT_CENTER
      setPadding(8, 8, 8, 8) // 设置内边距，使图标不贴边
      val buttonSize = closeButtonSize
      layoutParams = RelativeLayout.LayoutParams(buttonSize, buttonSize).apply {
        addRule(RelativeLayout.ALIGN_PARENT_TOP)
        addRule(RelativeLayout.ALIGN_PARENT_END) // 确保按钮在右上角
        // Negative margins of half the button size move it up and to the right by half its size,
        // from the spot the alignment rules give it. For a 48 px button that is 24 px each way.
        setMargins(0, -buttonSize / 2, -buttonSize / 2, 0) // 使按钮位于右上角的外部
      }
      // dismiss closes this dialog fragment.
      setOnClickListener { dismiss() }
    }

    // 将销毁按钮添加到父布局中，并设置父布局padding，父布局必须是RelativeLayout
    (containerView ?: view)?.let { containerView ->
      (containerView as? RelativeLayout)?.apply {
        // 保证根布局有背景属性
        containerView.setBackgroundColor(containerView.resources.getColor(R.color.transparent))
        // With the 24 px example, the padding becomes 24 on the left and right and 72 on the top
        // and bottom.
        setDialogPadding(this, dialogPadding)
        clipToPadding = false // 重要配置，否则子View看不到边界外的内容
        clipChildren = false // 重要配置，否则子View看不到边界外的内容
        addView(closeButton)
      }
    }
  }

  /**
   * Open so subclasses can choose their own spacing. prepareCloseButton passes dialogPadding in as
   * rect.
   */
  open fun setDialogPadding(
    view: RelativeLayout,
    rect: Rect
  ) {
    view.setPadding(
      rect.left,
      rect.top * 3,
      rect.right,
      rect.bottom * 3
    )
  }

  fun showDialogError(throwable: Throwable) {
    // A throwable with no message gives an error dialog with empty text.
    SweetDialogFactory.createErrorDialog(requireContext(), throwable.message ?: "", listener = null).show()
  }

  fun showDialogLoading(show: Boolean) {
    // Without a context the call does nothing. The progress dialog is otherwise created once and
    // reused.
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
