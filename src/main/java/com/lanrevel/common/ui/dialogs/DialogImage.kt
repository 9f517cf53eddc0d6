/*
 * Shows one image from a URL in a dialog, with a progress bar until loading ends. Callers create
 * it through newInstance, which stores the URL in the fragment arguments. Once the view exists,
 * prepare reads the URL back and starts a Glide load into the image view. The request listener
 * hides the progress bar on success and on failure. It returns false so Glide still applies its
 * normal result handling.
 */
package com.lanrevel.common.ui.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrevel.common.base.BaseDialogFragment
import com.lanrevel.common.databinding.DialogImageBinding
import com.lanrevel.common.injection.component.FragmentComponent
import com.lanrevel.common.util.extenstions.show

class DialogImage : BaseDialogFragment<DialogImageBinding>() {

    override fun attachView() {

    }

    override fun detachPresenter() {

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Generated view binding for the dialog layout, which holds the image view and progress bar
     * used in prepare.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogImageBinding =
        DialogImageBinding::inflate

    companion object {

        const val TAG = "DialogImage"
        private const val KEY_IMAGE_URL = "KEY_IMAGE_URL"

        fun newInstance(imageUrl: String?): DialogImage {
            val bundle = Bundle()
            // The URL goes in the arguments bundle, so it is still there if the system recreates
            // the fragment.
            bundle.putString(KEY_IMAGE_URL, imageUrl)
            val image = DialogImage()
            image.arguments = bundle
            return image
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not earlier because Glide needs the binding's views to exist as its
        // target.
        prepare()
    }

    private fun prepare() {
        val imageUrl = arguments?.getString(KEY_IMAGE_URL)
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load stops when
        // the fragment does.
        Glide.with(this).load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.show(false)
                    // Returning false lets Glide go on with its own failure handling instead of
                    // treating the event as consumed.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.show(false)
                    // False means Glide still sets the drawable into the image view itself.
                    return false
                }
            })
            .into(binding.imageView)
    }


}
