package com.lanrevel.common.data.model.theme

import com.lanrevel.common.util.extenstions.toPx

enum class LineBreakTheme constructor(val value:Int) : ThemeSelected
{

    S5(10),
    S10(20),
    S15(30),
    S20(40);

    // Adds 10 before converting, so S5 gives 20.toPx() and S20 gives 50.toPx().
    fun height() = (value + 10).toPx()

    override var isSelected: Boolean = false

}
