package com.selvoto.mobile

import android.app.Application

class CompanionApplication : Application()
