// Stand-in for App Center Crashes: nothing is collected.
package com.microsoft.appcenter.crashes

import com.microsoft.appcenter.AppCenterService

object Crashes : AppCenterService
