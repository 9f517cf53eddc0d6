// Stand-in for the esafirm image picker 3.x (com.github.esafirm:android-image-picker 3.0.0): the
// config DSL and registerImagePicker. It picks through the system content picker (ACTION_GET_CONTENT),
// copies the picked content into the cache folder and hands back that file's path.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.esafirm.imagepicker.model.Image
import java.io.File

enum class ImagePickerMode { SINGLE, MULTIPLE }

enum class ReturnMode { NONE, ALL, CAMERA_ONLY, GALLERY_ONLY }

class ImagePickerConfig {
    var mode = ImagePickerMode.MULTIPLE
    /**
     * Never read by this stub; in the library it decides whether a single pick or a camera shot
     * returns at once instead of waiting for the user to confirm.
     */
    var returnMode = ReturnMode.NONE
    var isIncludeVideo = false
}

fun ImagePickerConfig(block: ImagePickerConfig.() -> Unit) = ImagePickerConfig().apply(block)

class ImagePickerLauncher internal constructor(private val launcher: ActivityResultLauncher<Intent>) {
    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (config.isIncludeVideo) "*/*" else "image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == ImagePickerMode.MULTIPLE)
        if (config.isIncludeVideo) intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        launcher.launch(intent)
    }
}

fun ComponentActivity.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK }
        val uris = data?.clipData?.let { clip -> List(clip.itemCount) { clip.getItemAt(it).uri } } ?: listOfNotNull(data?.data)
        callback(uris.mapIndexedNotNull { i, uri ->
            contentResolver.openInputStream(uri)?.use { input ->
                val file = File(cacheDir, "picked_${System.currentTimeMillis()}_$i")
                file.outputStream().use { input.copyTo(it) }
                Image(file.path)
            }
        })
    })
