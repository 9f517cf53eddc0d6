/*
 * Checks that DialogImage, given the path of an image file, shows that image in a dialog and goes
 * away when its close button is tapped. The test builds a bare activity and writes a cover file
 * into its cache. It then shows the dialog through the support fragment manager. Next it drains
 * the main looper so the fragment transaction commits before the dialog is looked up by its tag.
 */
package com.lanrevel.common.ui.dialogs

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.lanrevel.common.R
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.testing.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class DialogImageTest {

    @Test
    fun showsTheCoverFullScreenWithACloseButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cover = File(activity.cacheDir, "cover.png")
        // The bytes of a bundled drawable resource become the cover, so the path given to the
        // dialog points at a file that exists.
        cover.writeBytes(activity.resources.openRawResource(R.drawable.ic_logo_64).readBytes())

        DialogImage.newInstance(cover.path).show(activity.supportFragmentManager, DialogImage.TAG)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(DialogImage.TAG) as DialogImage
        val root = dialog.requireView() as RelativeLayout

        assertTrue(dialog.requireDialog().isShowing)
        // The image may be set some time after the dialog shows, so the test polls until the view
        // holds a drawable. Only then is the progress bar expected to be gone.
        waitFor("the cover") { root.requireViewById<ImageView>(R.id.imageView).drawable != null }
        assertEquals(View.GONE, root.requireViewById<View>(R.id.progressBar).visibility)
        (root.getChildAt(root.childCount - 1) as ImageButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(DialogImage.TAG))
    }
}
