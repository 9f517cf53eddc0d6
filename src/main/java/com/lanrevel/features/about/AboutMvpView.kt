/*
 * The about screen's view contract; it adds nothing beyond MvpView.
 */
package com.lanrevel.features.about

import com.lanrevel.common.base.MvpView

interface AboutMvpView : MvpView
