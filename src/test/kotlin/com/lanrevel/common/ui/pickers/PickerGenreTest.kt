/*
 * Checks PickerGenre against the replacement server. After setupId(2, listener), the picker shows
 * the genre with id 2 once the genres arrive. Picking a row of its list dialog calls the listener
 * with that genre and puts the genre's name in the picker.
 */
package com.lanrevel.common.ui.pickers

import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.data.model.entity.Genre
import com.lanrevel.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class PickerGenreTest {

    @Test
    fun aPickedGenreFromTheServerReachesTheListener() {
        ReplacementServer.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val picker = PickerGenre(activity)
        var picked: Genre? = null
        picker.setupId(2, object : PickerRemote.Listener<Genre> {
            override fun onPicker(item: Genre) { picked = item }
        })
        // The wait ends once the picker's text is the genre for id 2, which the server names
        // "Adventure".
        waitFor("the genres") { picker.text.toString() == "Adventure" }

        picker.performClick()
        ShadowLooper.idleMainLooper()
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // The dialog's list has no size in the test, so it is measured and laid out by hand.
        // Without this it makes no view holders and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 1600)
        // Position 2 is the third row. Its genre has id 3 and the name "Romance", and it must
        // reach both the listener and the picker's text.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals(3, picked?.id)
        assertEquals("Romance", picker.text.toString())
    }
}
