// Stand-in for the esafirm image picker's Image (com.github.esafirm:android-image-picker 3.0.0): the
// picked file's path.
package com.esafirm.imagepicker.model

class Image(val path: String)
