package com.lanrevel.features.main

import android.graphics.Bitmap
import android.graphics.Canvas
import com.lanrevel.R
import com.lanrevel.common.ui.others.SuperRecyclerView
import com.lanrevel.features.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the replacement server, then the app as
 * the host starts it (MNApplication, then MainActivity); prints the tabs and the Home tab's texts,
 * and writes target/start.png when the window draws (native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val main = startMain()
        val home = main.openTab<HomeFragment>(0).requireView()
        val list = home.requireViewById<SuperRecyclerView>(R.id.recyclerView)
        // The Home texts are read only after the adapter has items and at least one row is laid
        // out; earlier the list is still empty.
        settle("Home list") { (list.adapter?.itemCount ?: 0) > 0 && list.recyclerView.childCount > 0 }
        println("Application: ${app.javaClass.name}, activity: ${main.javaClass.name}")
        println("Tabs: " + main.tabs.texts().joinToString(" | "))
        println("Home tab:")
        home.texts().forEach { println("  $it") }

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // the pager scrolls to the tab as the window draws: drawn until it stands still
        val pager = main.requireViewById<android.view.View>(R.id.viewPager)
        var last = Int.MIN_VALUE
        // Each pass draws the window and compares the pager's scroll with the last pass. last
        // starts at Int.MIN_VALUE, so the first pass never counts as standing still.
        settle("drawn") { root.draw(Canvas(bitmap)); (pager.scrollX == last).also { last = pager.scrollX } }
        // Samples every 8th pixel on both axes. A bitmap left blank gives one or two colours, so
        // more than two means the window was really drawn.
        val colours = (0 until bitmap.height step 8).flatMap { y -> (0 until bitmap.width step 8).map { bitmap.getPixel(it, y) } }.toSet()
        if (colours.size > 2) {
            val png = File("target/start.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Window: ${png.absolutePath}")
        } else println("Window: no PNG (native graphics is not available on this machine)")
    }
}
