/*
 * Declares the fragment-level Dagger subcomponent that MNComponent builds from a FragmentModule.
 * Each overload fills the @Inject members of one fragment class, chosen by the static type at the
 * call site.
 */
package com.lanrevel.injection.component

import com.lanrevel.common.injection.PerFragment
import com.lanrevel.common.injection.module.FragmentModule
import com.lanrevel.features.home.HomeFragment
import com.lanrevel.features.library.LibraryFragment
import com.lanrevel.features.library_sort.LibrarySortFragment
import com.lanrevel.features.novel_filter.NovelFilterFragment
import com.lanrevel.features.novel_item_more.NovelItemMoreFragment
import com.lanrevel.features.product.ProductFragment
import com.lanrevel.features.reader.reader_chapter_list.ChapterListFragment
import com.lanrevel.features.reader.reader_more.ReaderMoreFragment
import com.lanrevel.features.reader.reader_report.ReportFragment
import com.lanrevel.features.reader.reader_speech_setting.SpeechSettingFragment
import com.lanrevel.features.reader.reader_theme.ThemeSettingFragment
import com.lanrevel.features.setting.SettingFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {
    fun inject(fragment: HomeFragment)
    fun inject(fragment: LibraryFragment)
    fun inject(activity: LibrarySortFragment)
    fun inject(activity: NovelFilterFragment)
    fun inject(activity: NovelItemMoreFragment)
    fun inject(activity: ProductFragment)
    fun inject(fragment: ChapterListFragment)
    fun inject(activity: ReaderMoreFragment)
    fun inject(activity: ReportFragment)
    fun inject(activity: SpeechSettingFragment)
    fun inject(fragment: ThemeSettingFragment)
    fun inject(fragment: SettingFragment)
}
