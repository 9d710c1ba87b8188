package com.selvoto.mobile

import androidx.activity.ComponentActivity

class MainActivity : ComponentActivity()
