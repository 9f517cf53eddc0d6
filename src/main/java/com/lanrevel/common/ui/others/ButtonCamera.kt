/*
 * Tappable photo slot that lets the user pick one gallery image, compresses it, shows it and hands
 * the compressed file to a listener. init must be called while the host activity is a
 * ComponentActivity, because it registers the picker launcher. Until then taps do nothing, since
 * the launcher is null. Compression runs on a GlobalScope coroutine, the result is applied on the
 * main thread, and detaching from the window cancels that job. setPhotoFile and setPhotoUrl show
 * an existing photo without the picker.
 */
package com.lanrevel.common.ui.others

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.lanrevel.common.R
import com.lanrevel.common.databinding.ButtonCameraBinding
import com.lanrevel.common.util.extenstions.activity
import com.lanrevel.common.util.extenstions.compress
import com.lanrevel.common.util.extenstions.gone
import com.lanrevel.common.util.extenstions.layoutInflater
import com.lanrevel.common.util.extenstions.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ButtonCamera : RelativeLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var launcher: ImagePickerLauncher? = null

    var listener: Listener? = null

    /**
     * Kept so onDetachedFromWindow can cancel a compression that is still running.
     */
    private var compressJob: Job? = null

    internal lateinit var binding: ButtonCameraBinding

    /**
     * Shown by setPhotoUrl while the remote image loads.
     */
    var placeholderResourceId = R.drawable.ic_logo_64
    /**
     * Target size passed to compress for each picked image.
     */
    var compressWidth : Int = 1280
    var compressHeight : Int = 720

    /**
     * Single-selection picker that also lists videos.
     */
    private val config = ImagePickerConfig {
        mode = ImagePickerMode.SINGLE
        returnMode = ReturnMode.GALLERY_ONLY
        isIncludeVideo = true
    }

    init {
        binding = ButtonCameraBinding.inflate(layoutInflater, this, true)
        binding.buttonCamera.setOnClickListener { openImagePicker() }
    }

    private fun onImagePick(file: File) {
        // With no host activity the pick is dropped and no progress is shown.
        val activity = activity ?: return
        binding.progressBar.visible()
        // GlobalScope.launch runs compression on the default background dispatcher. Glide and the
        // listener must touch views on Main, hence the withContext switch.
        compressJob = GlobalScope.launch {
            val compressedFile =
                file.compress(context, width = compressWidth, height = compressHeight)
            withContext(Dispatchers.Main) {
                binding.progressBar.gone()
                Glide.with(activity).load(compressedFile).into(binding.imagePhoto)
                listener?.onImageSelect(compressedFile)
            }
        }
    }

    private fun openImagePicker() {
        launcher?.launch(config)
    }

    /**
     * Only removes the tap handler. The launcher and any running job stay in place.
     */
    fun clear() {
        binding.buttonCamera.setOnClickListener(null)
    }

    override fun onDetachedFromWindow() {
        // Cancelling keeps the result from being applied once the view has left the window.
        compressJob?.cancel()
        compressJob = null
        super.onDetachedFromWindow()
    }

    fun init() {
        val activity = activity as? ComponentActivity ?: return
        launcher = activity.registerImagePicker {
            // Only the first picked item is used, and an empty result does nothing.
            val image = it.firstOrNull()
            if (image != null) {
                onImagePick(File(image.path))
            }
        }
    }

    fun setPhotoFile(file: File?) {
        // A null file leaves the current image untouched.
        file?.let {
            Glide.with(this).load(file).into(binding.imagePhoto)
        }
    }

    fun setPhotoUrl(photoUrl: String?) {
        // Unlike setPhotoFile, a null URL is still passed to Glide rather than skipped.
        Glide.with(this).load(photoUrl)
            .placeholder(placeholderResourceId).into(binding.imagePhoto)
    }

    interface Listener {

        fun onImageSelect(file: File)

    }
}
