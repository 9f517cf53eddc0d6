package com.lanrevel.common.data.model.theme

import com.lanrevel.common.util.extenstions.toPx

enum class LineBreakTheme constructor(val value:Int) : ThemeSelected
{

    S5(10),
    S10(20),
    S15(30),
    S20(40);

    // Adds 10 before converting, so S5 gives toPx(20) and S20 gives toPx(50).
    fun height() = toPx(value + 10)

    override var isSelected: Boolean = false

}
