/*
 * Playback states, each with an integer code from 1 to 3.
 */
package com.lanrevel.common.data.model.speech

enum class SpeechState constructor(val value: Int) {
    PLAY(1) ,
    PAUSE(2) ,
    STOP(3)
}
